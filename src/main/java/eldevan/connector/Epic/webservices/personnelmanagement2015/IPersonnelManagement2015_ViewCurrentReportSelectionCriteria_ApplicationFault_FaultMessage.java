/*
 * A checked exception that carries an ApplicationFault payload alongside the usual message and
 * cause. Callers build it with one of the constructors, attach the payload with setFaultMessage,
 * and handlers read it back with getFaultMessage.
 */
package eldevan.connector.Epic.webservices.personnelmanagement2015;

import eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.ApplicationFault;

@SuppressWarnings("all")
public class IPersonnelManagement2015_ViewCurrentReportSelectionCriteria_ApplicationFault_FaultMessage
    extends java.lang.Exception
{

    /**
     * Fixed serialization version, so serialized instances stay readable while the class shape is
     * unchanged.
     */
    private static final long serialVersionUID = 1524724474838L;
    /**
     * Stays null until setFaultMessage is called, because no constructor assigns it.
     */
    private ApplicationFault faultMessage;

    /**
     * With no arguments, the class's own name becomes the exception message.
     */
    public IPersonnelManagement2015_ViewCurrentReportSelectionCriteria_ApplicationFault_FaultMessage() {
        super("IPersonnelManagement2015_ViewCurrentReportSelectionCriteria_ApplicationFault_FaultMessage");
    }

    public IPersonnelManagement2015_ViewCurrentReportSelectionCriteria_ApplicationFault_FaultMessage(String s) {
        super(s);
    }

    public IPersonnelManagement2015_ViewCurrentReportSelectionCriteria_ApplicationFault_FaultMessage(String s, Throwable ex) {
        super(s, ex);
    }

    public IPersonnelManagement2015_ViewCurrentReportSelectionCriteria_ApplicationFault_FaultMessage(Throwable cause) {
        super(cause);
    }

    /**
     * Replaces any earlier payload, and a null argument clears it.
     */
    public void setFaultMessage(ApplicationFault msg) {
        this.faultMessage = msg;
    }

    public ApplicationFault getFaultMessage() {
        return faultMessage;
    }

}
