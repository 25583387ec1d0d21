/*
 * Checked exception that carries an ApplicationFault payload beside the usual message and cause.
 * The payload is attached after construction with setFaultMessage and read back with
 * getFaultMessage. Every constructor and both accessors report entry and exit, or a thrown
 * Throwable, to one ConnectorTracingAspect held in a static field. Class initialization must
 * finish first: the static blocks build the join point descriptions, create the aspect instance
 * and hand it the static-initialization join point. Each traced member reads those static fields.
 */
package eldevan.connector.Epic.webservices.personnelmanagement2017;

import connector.common.logging.ConnectorTracingAspect;

import eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.ApplicationFault;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends Exception rather than RuntimeException, so any method that lets it escape must declare
 * it.
 */
public class IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage extends Exception {

	/**
	 * Fixed so that serialized instances keep matching this class; changing it makes earlier
	 * serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1524724557654L;

	/**
	 * Default constructor for the exception.
	 */
	public IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage() {
	    // With no argument the message becomes the class's simple name, so getMessage is not null
	    // for this constructor.
	    super("IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage");
	    // Built after super because Java forbids using this before the superclass constructor
	    // returns; the same join point object goes to both the entry and exit trace.
	    JoinPoint point = Factory.makeJP(defaultConstructorJoinPoint, this, this);
	    try {
	        // Entry and exit are traced back to back because the body has no other work; exit is
	        // reached only if the entry call returned normally.
	        ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
	        ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
	    } catch (Throwable e) {
	        // A Throwable from the tracing calls is reported and then rethrown unchanged; precise
	        // rethrow lets throw e compile without a throws clause as long as those calls declare
	        // no checked exceptions.
	        ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
	        throw e;
	    }
	}
	
	/**
	 * Custom constructor providing a reason for the exception.
	 * 
	 * @param s A description of the fault.
	 */
	public IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage(String s) {
	    super(s);
	    // The message is passed as the join point argument, so the tracer can record it.
	    JoinPoint point = Factory.makeJP(messageConstructorJoinPoint, this, this, s);
	    try {
	        ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
	        ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
	    } catch (Throwable e) {
	        ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
	        throw e;
	    }
	 }
	
	/**
	 * Custom constructor providing a reason for the exception.
	 * 
	 * @param s A description of the fault.
	 * @param ex The parent exception.
	 */
	public IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage(String s, Throwable ex) {
	    super(s, ex);
	    JoinPoint point = Factory.makeJP(messageCauseConstructorJoinPoint, this, this, s, ex);
	    try {
	        ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
	        ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
	    } catch (Throwable e) {
	        ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
	        throw e;
	    }
	 }
	
	/**
	 * Custom constructor wrapping a cause.
	 * 
	 * @param cause The parent exception.
	 */
	public IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage(Throwable cause) {
		// Throwable's cause constructor sets the message to cause.toString(), or to null when
		// cause is null.
		super(cause);
		JoinPoint point = Factory.makeJP(causeConstructorJoinPoint, this, this, cause);
		try {
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
		} catch (Throwable e) {
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
			throw e;
		}
	}
	
	
	/**
	 * No constructor sets this, so getFaultMessage returns null until setFaultMessage has been
	 * called.
	 */
	private ApplicationFault faultMessage;
	
	/**
	 * Sets the fault message.
	 * 
	 * @param msg The fault message.
	 */
	public void setFaultMessage(ApplicationFault msg) {
		JoinPoint point = Factory.makeJP(setFaultMessageJoinPoint, this, this, msg);
		try {
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
			// Plain assignment: a later call replaces an earlier payload, and null is stored as
			// given.
			this.faultMessage = msg;
			// Exit is traced with a null result because the method returns nothing.
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, null);
		} catch (Throwable e) {
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, e);
			throw e;
		}
	}
	
	/**
	 * Returns the fault message.
	 * 
	 * @return The fault message.
	 */
	public ApplicationFault getFaultMessage() {
		JoinPoint point = Factory.makeJP(getFaultMessageJoinPoint, this, this);
		try {
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
			// Read into a local so that the value traced on exit is the same one returned.
			ApplicationFault result = this.faultMessage;
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, result);
			return result;
		} catch (Throwable e) {
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, e);
			throw e;
		}
	}
    /**
     * One aspect instance shared by all objects of this class, assigned once by the first static
     * block.
     */
    private static transient ConnectorTracingAspect aspectInstance;

    /**
     * Every traced constructor and accessor fetches the aspect through this call; it returns
     * whatever the first static block stored.
     */
    public static ConnectorTracingAspect ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf() {
        return IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage.aspectInstance;
    }

    static {
        // This must run first. It fills the join point fields, and the second static block below
        // passes staticInitJoinPoint to initLogger; if the order were swapped, that call would get null.
        IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage.initJoinPoints();
        IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage.aspectInstance = ConnectorTracingAspect.ajc$createAspectInstance("eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage");
    }

    static {
        // Runs after the first block, so both the aspect instance and staticInitJoinPoint are
        // already set when initLogger receives them.
        IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage.ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().initLogger(IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage.staticInitJoinPoint);
    }

    /**
     * One Factory, bound to the source file name and this class, builds each static join point;
     * signatures list parameter types and names joined by colons, as in
     * java.lang.String:java.lang.Throwable with s:ex.
     */
    private static void initJoinPoints() {
        final org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage.java", IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage.class);
        IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage.defaultConstructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage", "", "", ""), 20);
        IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage.messageConstructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage", "java.lang.String", "s", ""), 24);
        IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage.messageCauseConstructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage", "java.lang.String:java.lang.Throwable", "s:ex", ""), 28);
        IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage.causeConstructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage", "java.lang.Throwable", "cause", ""), 32);
        // Method signatures also carry the method name, the declaring type and the return type,
        // here void.
        IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage.setFaultMessageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFaultMessage", "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage", "eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.ApplicationFault", "msg", "", "void"), 36);
        IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage.getFaultMessageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFaultMessage", "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage", "", "", "", "eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.ApplicationFault"), 40);
        // Used only by initLogger in the second static block, not by any instance member.
        IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage.staticInitJoinPoint = factory.makeSJP("staticinitialization", factory.makeInitializerSig("8", "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_UpdateFacilityDepartmentList_ApplicationFault_FaultMessage"), 0);
    }

    /**
     * These fields have no initializers, so their later textual position does not reset what the
     * static blocks assigned; an explicit initializer such as = null would run after those blocks
     * and wipe the values.
     */
    private static JoinPoint.StaticPart defaultConstructorJoinPoint;

    private static JoinPoint.StaticPart messageConstructorJoinPoint;

    private static JoinPoint.StaticPart messageCauseConstructorJoinPoint;

    private static JoinPoint.StaticPart causeConstructorJoinPoint;

    private static JoinPoint.StaticPart setFaultMessageJoinPoint;

    private static JoinPoint.StaticPart getFaultMessageJoinPoint;

    private static JoinPoint.StaticPart staticInitJoinPoint;
}
