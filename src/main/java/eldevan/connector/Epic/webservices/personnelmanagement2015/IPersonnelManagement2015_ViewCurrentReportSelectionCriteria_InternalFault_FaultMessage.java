/*
 * A checked exception that carries an InternalFault payload next to the message and cause.
 * Construct it with a message, a cause or both, store the fault with setFaultMessage, and read it
 * in the catch block with getFaultMessage.
 */
package eldevan.connector.Epic.webservices.personnelmanagement2015;

import eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.InternalFault;

@SuppressWarnings("all")
public class IPersonnelManagement2015_ViewCurrentReportSelectionCriteria_InternalFault_FaultMessage
    extends java.lang.Exception
{

    /**
     * Fixed serialization version, kept constant to stay compatible with already serialized
     * instances.
     */
    private static final long serialVersionUID = 1524724474818L;
    /**
     * Remains null unless setFaultMessage runs, since none of the four constructors set it.
     */
    private InternalFault faultMessage;

    public IPersonnelManagement2015_ViewCurrentReportSelectionCriteria_InternalFault_FaultMessage() {
        // The default message is the class name.
        super("IPersonnelManagement2015_ViewCurrentReportSelectionCriteria_InternalFault_FaultMessage");
    }

    public IPersonnelManagement2015_ViewCurrentReportSelectionCriteria_InternalFault_FaultMessage(String s) {
        super(s);
    }

    public IPersonnelManagement2015_ViewCurrentReportSelectionCriteria_InternalFault_FaultMessage(String s, Throwable ex) {
        super(s, ex);
    }

    public IPersonnelManagement2015_ViewCurrentReportSelectionCriteria_InternalFault_FaultMessage(Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(InternalFault msg) {
        this.faultMessage = msg;
    }

    /**
     * Returns null when no payload was attached.
     */
    public InternalFault getFaultMessage() {
        return faultMessage;
    }

}
