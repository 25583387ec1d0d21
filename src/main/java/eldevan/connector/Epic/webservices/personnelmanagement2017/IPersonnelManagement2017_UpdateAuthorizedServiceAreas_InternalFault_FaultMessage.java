/*
 * Declares a checked exception that reports a failed UpdateAuthorizedServiceAreas call and holds
 * an InternalFault payload. Each constructor and each payload accessor reports entry, exit and any
 * throw to a ConnectorTracingAspect. Class loading builds the static join point descriptors, then
 * the shared aspect instance, then logs static initialization. Constructors delegate message and
 * cause to Exception before tracing. The payload is attached afterwards through setFaultMessage,
 * since construction leaves it null.
 */
package eldevan.connector.Epic.webservices.personnelmanagement2017;

import connector.common.logging.ConnectorTracingAspect;

import eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.InternalFault;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//------------------------------------------------------------------------------
//Exception class. Thrown if appropriate method call experiences a fault.

public class IPersonnelManagement2017_UpdateAuthorizedServiceAreas_InternalFault_FaultMessage extends java.lang.Exception {

	/** @serial */
  private static final long serialVersionUID = 1524724557739L;
  /**
   * Payload read back by getFaultMessage. It is null for any instance on which setFaultMessage has
   * not run.
   */
  private eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.InternalFault faultMessage;
  /**
   * Single aspect instance shared by all objects of this class, set during class initialization.
   */
  private static transient ConnectorTracingAspect aspectInstance;
  /**
   * Per-member descriptors written only by initJoinPoints and read by makeJP in the matching
   * constructor or method.
   */
  private static JoinPoint.StaticPart defaultConstructorJoinPoint;
  private static JoinPoint.StaticPart messageConstructorJoinPoint;
  private static JoinPoint.StaticPart messageCauseConstructorJoinPoint;
  private static JoinPoint.StaticPart causeConstructorJoinPoint;
  private static JoinPoint.StaticPart setFaultMessageJoinPoint;
  private static JoinPoint.StaticPart getFaultMessageJoinPoint;
  private static JoinPoint.StaticPart staticInitJoinPoint;

  static {
    // This fills the join point descriptors and must come before the aspect instance is created
    // and before initLogger, which reads staticInitJoinPoint. Reordered, initLogger would get null.
    initJoinPoints();
    // The aspect instance is created with this class's fully qualified name. All trace calls reach
    // it through localAspectOf.
    aspectInstance = ConnectorTracingAspect.ajc$createAspectInstance("eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_UpdateAuthorizedServiceAreas_InternalFault_FaultMessage");
    // Logs static initialization with the descriptor created in initJoinPoints.
    ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().initLogger(staticInitJoinPoint);
  }
    
  public IPersonnelManagement2017_UpdateAuthorizedServiceAreas_InternalFault_FaultMessage() {
    // The no-argument form uses the simple class name as its message, so getMessage is not null.
    super("IPersonnelManagement2017_UpdateAuthorizedServiceAreas_InternalFault_FaultMessage");
    // The exception itself is both the executing object and the target. No arguments are recorded.
    JoinPoint point = Factory.makeJP(defaultConstructorJoinPoint, this, this);
    // The superclass constructor ran before this try, so only exceptions raised by the trace calls
    // are reported as a constructor throw.
    try {
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
    } catch (Throwable e) {
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
      // Precise rethrow lets this compile without a throws clause, since the try body raises only
      // unchecked exceptions. A failing trace call propagates to the caller.
      throw e;
    }
  }
    
  public IPersonnelManagement2017_UpdateAuthorizedServiceAreas_InternalFault_FaultMessage(java.lang.String s) {
    super(s);
    // Records s as the only argument. A null message is allowed and is traced as null.
    JoinPoint point = Factory.makeJP(messageConstructorJoinPoint, this, this, s);
    try {
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
    } catch (Throwable e) {
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
      throw e;
    }
  }
     
  public IPersonnelManagement2017_UpdateAuthorizedServiceAreas_InternalFault_FaultMessage(java.lang.String s, java.lang.Throwable ex) {
    // Setting the cause through this constructor, even to null, makes a later initCause throw
    // IllegalStateException.
    super(s, ex);
    // Every constructor and method has its own descriptor. Using the wrong join point would
    // trace a mismatched signature.
    JoinPoint point = Factory.makeJP(messageCauseConstructorJoinPoint, this, this, s, ex);
    try {
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
    } catch (Throwable e) {
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
      throw e;
    }
  }
    
  public IPersonnelManagement2017_UpdateAuthorizedServiceAreas_InternalFault_FaultMessage(java.lang.Throwable cause) {
    // When cause is non-null, Exception takes the message from cause.toString(). When cause is
    // null, the message is null.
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
    
  public void setFaultMessage(eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.InternalFault msg) {
    // The argument is captured in the join point before the field changes.
    JoinPoint point = Factory.makeJP(setFaultMessageJoinPoint, this, this, msg);
    try {
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
      // Overwrites any previous payload. Passing null clears it.
      faultMessage = msg;
      // The setter returns nothing, so null is reported as its result.
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, null);
    } catch (Throwable e) {
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, e);
      throw e;
    }
  }
    
  public eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.InternalFault getFaultMessage() {
    JoinPoint point = Factory.makeJP(getFaultMessageJoinPoint, this, this);
    try {
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
      // A single read keeps the traced exit value and the returned value identical.
      InternalFault fault = faultMessage;
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, fault);
      return fault;
    } catch (Throwable e) {
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, e);
      throw e;
    }
  }

  /**
   * Every trace call uses this accessor to reach the one aspect instance assigned in the static
   * initializer.
   */
  public static ConnectorTracingAspect ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf() {
    return aspectInstance;
  }

  // Builds the static join point descriptors used by the tracing aspect
  private static void initJoinPoints() {
    // A single factory produces all descriptors, with parameter and return types named as strings.
    Factory factory = new Factory("IPersonnelManagement2017_UpdateAuthorizedServiceAreas_InternalFault_FaultMessage.java",
        IPersonnelManagement2017_UpdateAuthorizedServiceAreas_InternalFault_FaultMessage.class);
    // Parameter types and parameter names are colon-separated lists that must match position by
    // position. Empty strings stand for no parameters and no declared exceptions.
    defaultConstructorJoinPoint = factory.makeSJP("constructor-execution",
        factory.makeConstructorSig("1",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_UpdateAuthorizedServiceAreas_InternalFault_FaultMessage",
        "", "", ""), 20);
    messageConstructorJoinPoint = factory.makeSJP("constructor-execution",
        factory.makeConstructorSig("1",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_UpdateAuthorizedServiceAreas_InternalFault_FaultMessage",
        "java.lang.String", "s", ""), 24);
    messageCauseConstructorJoinPoint = factory.makeSJP("constructor-execution",
        factory.makeConstructorSig("1",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_UpdateAuthorizedServiceAreas_InternalFault_FaultMessage",
        "java.lang.String:java.lang.Throwable", "s:ex", ""), 28);
    causeConstructorJoinPoint = factory.makeSJP("constructor-execution",
        factory.makeConstructorSig("1",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_UpdateAuthorizedServiceAreas_InternalFault_FaultMessage",
        "java.lang.Throwable", "cause", ""), 32);
    // Method signatures take the method name ahead of the declaring type and end with the return
    // type.
    setFaultMessageJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setFaultMessage",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_UpdateAuthorizedServiceAreas_InternalFault_FaultMessage",
        "eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.InternalFault",
        "msg", "", "void"), 36);
    getFaultMessageJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getFaultMessage",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_UpdateAuthorizedServiceAreas_InternalFault_FaultMessage",
        "", "", "",
        "eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.InternalFault"),
        40);
    // Static-initialization descriptor, passed to initLogger during class loading.
    staticInitJoinPoint = factory.makeSJP("staticinitialization",
        factory.makeInitializerSig("8",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_UpdateAuthorizedServiceAreas_InternalFault_FaultMessage"),
        0);
  }
  
}
