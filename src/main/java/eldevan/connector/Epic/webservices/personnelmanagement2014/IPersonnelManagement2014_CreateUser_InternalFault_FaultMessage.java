/*
 * Defines a checked exception that carries an InternalFault payload beside the usual message and
 * cause, and reports each of its constructors and both payload accessors to a
 * ConnectorTracingAspect. The static initializer builds one JoinPoint.StaticPart per traced
 * member, creates the class-wide aspect instance and hands it the static-initialization part.
 * Every constructor and accessor then wraps a fresh JoinPoint around its StaticPart and arguments
 * and passes it to the aspect's entry, exit or throw hook. No constructor sets the payload, so
 * callers attach it with setFaultMessage after construction and read it back with getFaultMessage.
 */
package eldevan.connector.Epic.webservices.personnelmanagement2014;

import connector.common.logging.ConnectorTracingAspect;

import eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.InternalFault;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IPersonnelManagement2014_CreateUser_InternalFault_FaultMessage extends java.lang.Exception { 
    /**
     * Fixed identifier for Java serialization; changing it makes previously serialized instances
     * of this exception fail to deserialize.
     */
    private static final long serialVersionUID = 1524658438268L; 
    /**
     * Null until setFaultMessage is called; as a non-transient instance field it is part of the
     * serialized form.
     */
    private InternalFault faultMessage; 

	/**
	 * Shared by all instances and set once in the static block; every tracing call reaches it
	 * through the static accessor below.
	 */
	private static transient ConnectorTracingAspect aspectInstance; 
	/**
	 * Each StaticPart is built once in initJoinPoints and reused on every call of its member, so
	 * only the per-call JoinPoint is allocated at run time.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart defaultConstructorJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart messageConstructorJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart messageCauseConstructorJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart causeConstructorJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart setFaultMessageJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getFaultMessageJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart staticInitJoinPoint;

	static {
		// Must run before the aspect is created and initLogger is called, because initLogger reads
		// staticInitJoinPoint. If it ran later, that argument would still be null.
		initJoinPoints();
		aspectInstance = ConnectorTracingAspect.ajc$createAspectInstance("eldevan.connector.Epic.webservices.personnelmanagement2014.IPersonnelManagement2014_CreateUser_InternalFault_FaultMessage");
		ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().initLogger(staticInitJoinPoint);
	}
    
    public IPersonnelManagement2014_CreateUser_InternalFault_FaultMessage() { 
        // With no arguments, the exception message is the class's simple name rather than null.
        super("IPersonnelManagement2014_CreateUser_InternalFault_FaultMessage"); 
        // Built after super returns because it captures this, passed as both the executing object
        // and the target; no arguments follow because this constructor takes none.
        JoinPoint point = Factory.makeJP(defaultConstructorJoinPoint, this, this);
        // Only the tracing calls are inside the try, so a failure in the superclass constructor is
        // never reported to traceConstructorThrow.
        try {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
        } catch (Throwable e) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
            throw e;
        }
    } 
    
    public IPersonnelManagement2014_CreateUser_InternalFault_FaultMessage(java.lang.String s) { 
        super(s); 
        JoinPoint point = Factory.makeJP(messageConstructorJoinPoint, this, this, s);
        try {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
        } catch (Throwable e) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
            throw e;
        }
    } 
    
    public IPersonnelManagement2014_CreateUser_InternalFault_FaultMessage(java.lang.String s, java.lang.Throwable ex) { 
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
    
    public IPersonnelManagement2014_CreateUser_InternalFault_FaultMessage(java.lang.Throwable cause) { 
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
     * Accepts null and overwrites any previous payload; exit is traced with a null result because
     * the method is void.
     */
    public void setFaultMessage(InternalFault msg) {
        JoinPoint point = Factory.makeJP(setFaultMessageJoinPoint, this, this, msg);
        try {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
            this.faultMessage = msg;            
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, null);
        } catch (Throwable e) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, e);
            throw e;
        }
    }

    /**
     * Returns null if setFaultMessage was never called. The value is read into a local first so
     * that the same reference goes to traceMethodExit and is returned.
     */
    public InternalFault getFaultMessage() {
        JoinPoint point = Factory.makeJP(getFaultMessageJoinPoint, this, this);
        try {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
            InternalFault fault = this.faultMessage;
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, fault);
            return fault;            
        } catch (Throwable e) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, e);
            throw e;
        }
    }

	/**
	 * Returns the instance created in the static block; all instances of this class share it.
	 */
	public static ConnectorTracingAspect ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf() {
		return aspectInstance;
	}

	/**
	 * Runs from the static block, so every field here is set before any constructor or accessor
	 * can pass it to makeJP. Signatures give parameter types and names as colon-separated strings,
	 * for example "java.lang.String:java.lang.Throwable" with "s:ex". The modifier string "1" is
	 * the public flag and "8" the static flag, as defined by java.lang.reflect.Modifier.
	 */
	private static void initJoinPoints() {
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("IPersonnelManagement2014_CreateUser_InternalFault_FaultMessage.java", eldevan.connector.Epic.webservices.personnelmanagement2014.IPersonnelManagement2014_CreateUser_InternalFault_FaultMessage.class);
		defaultConstructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "eldevan.connector.Epic.webservices.personnelmanagement2014.IPersonnelManagement2014_CreateUser_InternalFault_FaultMessage", "", "", ""), 20);
		messageConstructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "eldevan.connector.Epic.webservices.personnelmanagement2014.IPersonnelManagement2014_CreateUser_InternalFault_FaultMessage", "java.lang.String", "s", ""), 24);
		messageCauseConstructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "eldevan.connector.Epic.webservices.personnelmanagement2014.IPersonnelManagement2014_CreateUser_InternalFault_FaultMessage", "java.lang.String:java.lang.Throwable", "s:ex", ""), 28);
		causeConstructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "eldevan.connector.Epic.webservices.personnelmanagement2014.IPersonnelManagement2014_CreateUser_InternalFault_FaultMessage", "java.lang.Throwable", "cause", ""), 32);
		setFaultMessageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFaultMessage", "eldevan.connector.Epic.webservices.personnelmanagement2014.IPersonnelManagement2014_CreateUser_InternalFault_FaultMessage", "eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.InternalFault", "msg", "", "void"), 36);
		getFaultMessageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFaultMessage", "eldevan.connector.Epic.webservices.personnelmanagement2014.IPersonnelManagement2014_CreateUser_InternalFault_FaultMessage", "", "", "", "eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.InternalFault"), 40);
		staticInitJoinPoint = factory.makeSJP("staticinitialization", factory.makeInitializerSig("8", "eldevan.connector.Epic.webservices.personnelmanagement2014.IPersonnelManagement2014_CreateUser_InternalFault_FaultMessage"), 0);
	}

}
