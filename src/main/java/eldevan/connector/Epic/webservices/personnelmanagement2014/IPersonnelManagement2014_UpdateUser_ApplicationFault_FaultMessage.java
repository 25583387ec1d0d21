/*
 * Declares a checked exception that holds an ApplicationFault payload beside the usual message and
 * cause, with tracing around each constructor and both payload accessors. Class initialization
 * prepares a StaticPart for each of these members and one for static initialization, then creates
 * the class's ConnectorTracingAspect instance and calls its initLogger. At run time every traced
 * member wraps its StaticPart, this object and its arguments in a new JoinPoint. It then calls the
 * aspect's entry hook, does its work and calls the exit hook; on any throwable it calls the throw
 * hook and rethrows. Only setFaultMessage sets the payload.
 */
package eldevan.connector.Epic.webservices.personnelmanagement2014;

import connector.common.logging.ConnectorTracingAspect;

import eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.ApplicationFault;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IPersonnelManagement2014_UpdateUser_ApplicationFault_FaultMessage extends java.lang.Exception { 
    /**
     * Serialization version tag; keep it unchanged as long as serialized instances of this
     * exception must still be read back.
     */
    private static final long serialVersionUID = 1524658438278L; 
    /**
     * Set only through setFaultMessage; every constructor leaves it null.
     */
    private ApplicationFault faultMessage; 

	/**
	 * One aspect instance serves every object of this class; it is assigned in the static block
	 * before any instance can exist.
	 */
	private static transient ConnectorTracingAspect aspectInstance; 
	private static org.aspectj.lang.JoinPoint.StaticPart defaultConstructorJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart messageConstructorJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart messageCauseConstructorJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart causeConstructorJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart setFaultMessageJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getFaultMessageJoinPoint;
	/**
	 * Used only once, to describe static initialization to initLogger.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart staticInitJoinPoint;

	static {
		// Has to come first: initLogger receives staticInitJoinPoint, which stays null until initJoinPoints
		// has run.
		initJoinPoints();
		aspectInstance = ConnectorTracingAspect.ajc$createAspectInstance("eldevan.connector.Epic.webservices.personnelmanagement2014.IPersonnelManagement2014_UpdateUser_ApplicationFault_FaultMessage");
		ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().initLogger(staticInitJoinPoint);
	}
    
    public IPersonnelManagement2014_UpdateUser_ApplicationFault_FaultMessage() { 
        // The default message is the simple class name, so getMessage does not return null for
        // objects built this way.
        super("IPersonnelManagement2014_UpdateUser_ApplicationFault_FaultMessage"); 
        JoinPoint point = Factory.makeJP(defaultConstructorJoinPoint, this, this);
        try {
            // Entry and exit are traced back to back because the constructor has no body beyond
            // super, so the pair only marks that construction finished.
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
        } catch (Throwable e) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
            throw e;
        }
    } 
    
    public IPersonnelManagement2014_UpdateUser_ApplicationFault_FaultMessage(java.lang.String s) { 
        super(s); 
        // The argument list passed to makeJP must follow messageConstructorJoinPoint's declared parameter order,
        // here just s.
        JoinPoint point = Factory.makeJP(messageConstructorJoinPoint, this, this, s);
        try {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
        } catch (Throwable e) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
            throw e;
        }
    } 
    
    public IPersonnelManagement2014_UpdateUser_ApplicationFault_FaultMessage(java.lang.String s, java.lang.Throwable ex) { 
        // Keeps s as the message and ex as the cause.
        super(s, ex); 
        // Arguments are given in signature order, s then ex, to match messageCauseConstructorJoinPoint's "s:ex".
        JoinPoint point = Factory.makeJP(messageCauseConstructorJoinPoint, this, this, s, ex);
        try {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
        } catch (Throwable e) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
            throw e;
        }
    } 
    
    public IPersonnelManagement2014_UpdateUser_ApplicationFault_FaultMessage(java.lang.Throwable cause) { 
        // Throwable's cause-only constructor sets the message to cause.toString(), or to null when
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
     * There is no null check: the reference passed in is stored and replaces any earlier payload.
     */
    public void setFaultMessage(ApplicationFault msg) {
        JoinPoint point = Factory.makeJP(setFaultMessageJoinPoint, this, this, msg);
        try {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
            this.faultMessage = msg;            
            // Exit is reported with null because there is no return value. If this hook throws,
            // the assignment above has already taken effect.
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, null);
        } catch (Throwable e) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, e);
            throw e;
        }
    }

    /**
     * A plain field read wrapped in tracing; the exit hook receives the same payload reference
     * that is returned, which is null if none was set.
     */
    public ApplicationFault getFaultMessage() {
        JoinPoint point = Factory.makeJP(getFaultMessageJoinPoint, this, this);
        try {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
            ApplicationFault fault = this.faultMessage;
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, fault);
            return fault;            
        } catch (Throwable e) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, e);
            throw e;
        }
    }

	/**
	 * Static accessor that every traced member uses to reach the aspect; it returns whatever the
	 * static block assigned.
	 */
	public static ConnectorTracingAspect ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf() {
		return aspectInstance;
	}

	/**
	 * Creates one Factory for this class and, from it, one StaticPart per traced member. There are
	 * four constructor-execution parts whose parameter lists match the four constructors, two
	 * method-execution parts for the accessors and one staticinitialization part. A change to a
	 * constructor's or accessor's parameters has to be mirrored in its signature strings here,
	 * such as "java.lang.Throwable" with "cause".
	 */
	private static void initJoinPoints() {
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("IPersonnelManagement2014_UpdateUser_ApplicationFault_FaultMessage.java", eldevan.connector.Epic.webservices.personnelmanagement2014.IPersonnelManagement2014_UpdateUser_ApplicationFault_FaultMessage.class);
		defaultConstructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "eldevan.connector.Epic.webservices.personnelmanagement2014.IPersonnelManagement2014_UpdateUser_ApplicationFault_FaultMessage", "", "", ""), 20);
		messageConstructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "eldevan.connector.Epic.webservices.personnelmanagement2014.IPersonnelManagement2014_UpdateUser_ApplicationFault_FaultMessage", "java.lang.String", "s", ""), 24);
		messageCauseConstructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "eldevan.connector.Epic.webservices.personnelmanagement2014.IPersonnelManagement2014_UpdateUser_ApplicationFault_FaultMessage", "java.lang.String:java.lang.Throwable", "s:ex", ""), 28);
		causeConstructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "eldevan.connector.Epic.webservices.personnelmanagement2014.IPersonnelManagement2014_UpdateUser_ApplicationFault_FaultMessage", "java.lang.Throwable", "cause", ""), 32);
		setFaultMessageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFaultMessage", "eldevan.connector.Epic.webservices.personnelmanagement2014.IPersonnelManagement2014_UpdateUser_ApplicationFault_FaultMessage", "eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.ApplicationFault", "msg", "", "void"), 36);
		getFaultMessageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFaultMessage", "eldevan.connector.Epic.webservices.personnelmanagement2014.IPersonnelManagement2014_UpdateUser_ApplicationFault_FaultMessage", "", "", "", "eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.ApplicationFault"), 40);
		staticInitJoinPoint = factory.makeSJP("staticinitialization", factory.makeInitializerSig("8", "eldevan.connector.Epic.webservices.personnelmanagement2014.IPersonnelManagement2014_UpdateUser_ApplicationFault_FaultMessage"), 0);
	}

}
