/*
 * Defines a checked exception for a failed UpdateAuthorizedServiceAreas call that carries an
 * InternalFault payload, with each constructor and accessor reporting its entry, its exit and any
 * throw to a ConnectorTracingAspect. The static initializer first builds one AspectJ join point
 * descriptor per member, then creates the class's shared aspect instance and passes it the
 * static-initialization descriptor. Each constructor lets Exception set the message and cause,
 * then wraps the two trace calls in a try that reports any failure and rethrows it. The setter and
 * getter wrap the field access the same way. No constructor sets the payload, so callers attach it
 * with setFaultMessage after construction.
 */
package eldevan.connector.Epic.webservices.personnelmanagement2017;

import connector.common.logging.ConnectorTracingAspect;

import eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.ApplicationFault;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//------------------------------------------------------------------------------
//Exception class. Thrown if appropriate method call experiences a fault.

public class IPersonnelManagement2017_UpdateAuthorizedServiceAreas_ApplicationFault_FaultMessage extends java.lang.Exception {

	/** @serial */
  private static final long serialVersionUID = 1524724557706L;
  /**
   * Fault payload. It stays null until setFaultMessage is called, because no constructor assigns
   * it.
   */
  private eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.ApplicationFault faultMessage;
  /**
   * Shared by every instance and returned by the localAspectOf accessor. It is assigned once, in
   * the static initializer.
   */
  private static transient ConnectorTracingAspect aspectInstance;
  /**
   * Static descriptors, one per traced member, filled by initJoinPoints. Each one is combined with
   * runtime values in Factory.makeJP.
   */
  private static JoinPoint.StaticPart defaultConstructorJoinPoint;
  private static JoinPoint.StaticPart messageConstructorJoinPoint;
  private static JoinPoint.StaticPart messageCauseConstructorJoinPoint;
  private static JoinPoint.StaticPart causeConstructorJoinPoint;
  private static JoinPoint.StaticPart setFaultMessageJoinPoint;
  private static JoinPoint.StaticPart getFaultMessageJoinPoint;
  private static JoinPoint.StaticPart staticInitJoinPoint;

  static {
    // This must run first because it fills defaultConstructorJoinPoint to staticInitJoinPoint, which the lines below and every
    // constructor read. If it ran later, initLogger would receive null.
    initJoinPoints();
    // Creates the aspect instance, identified by this class's fully qualified name. Every later
    // trace call reaches it through localAspectOf.
    aspectInstance = ConnectorTracingAspect.ajc$createAspectInstance("eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_UpdateAuthorizedServiceAreas_ApplicationFault_FaultMessage");
    // Reports static initialization using the descriptor built by initJoinPoints.
    ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().initLogger(staticInitJoinPoint);
  }
    
  public IPersonnelManagement2017_UpdateAuthorizedServiceAreas_ApplicationFault_FaultMessage() {
    // With no argument, the message is the simple class name, so getMessage returns that name
    // rather than null.
    super("IPersonnelManagement2017_UpdateAuthorizedServiceAreas_ApplicationFault_FaultMessage");
    // Records this exception as both the executing object and the target. With no extra arguments,
    // the join point carries an empty argument list.
    JoinPoint point = Factory.makeJP(defaultConstructorJoinPoint, this, this);
    // super has already run outside the try, so a failure inside Exception's constructor is never
    // reported here. Only failures in the trace calls reach the catch.
    try {
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
    } catch (Throwable e) {
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
      // Rethrowing a Throwable needs no throws clause because the try body can throw only
      // unchecked exceptions, which Java's precise rethrow allows. Any failure from the aspect
      // therefore escapes the constructor.
      throw e;
    }
  }
    
  public IPersonnelManagement2017_UpdateAuthorizedServiceAreas_ApplicationFault_FaultMessage(java.lang.String s) {
    super(s);
    // The message becomes the join point's single argument. A null s is accepted by Exception and
    // recorded as a null argument.
    JoinPoint point = Factory.makeJP(messageConstructorJoinPoint, this, this, s);
    try {
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
    } catch (Throwable e) {
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
      throw e;
    }
  }
     
  public IPersonnelManagement2017_UpdateAuthorizedServiceAreas_ApplicationFault_FaultMessage(java.lang.String s, java.lang.Throwable ex) {
    // Passing a cause here fixes it, even when ex is null, so a later initCause call throws
    // IllegalStateException.
    super(s, ex);
    // Each constructor and method passes its own descriptor. Swapping the join point fields would
    // label traces with the wrong signature.
    JoinPoint point = Factory.makeJP(messageCauseConstructorJoinPoint, this, this, s, ex);
    try {
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
    } catch (Throwable e) {
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
      throw e;
    }
  }
    
  public IPersonnelManagement2017_UpdateAuthorizedServiceAreas_ApplicationFault_FaultMessage(java.lang.Throwable cause) {
    // Exception(Throwable) derives the message from cause.toString(), or leaves it null when cause
    // is null.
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
    
  public void setFaultMessage(eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.ApplicationFault msg) {
    // The new payload is captured as the join point argument before the field is assigned.
    JoinPoint point = Factory.makeJP(setFaultMessageJoinPoint, this, this, msg);
    try {
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
      // Replaces any earlier payload. A null is stored as given, after which getFaultMessage
      // returns null.
      faultMessage = msg;
      // As a void method, it reports null as its result.
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, null);
    } catch (Throwable e) {
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, e);
      throw e;
    }
  }
    
  public eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.ApplicationFault getFaultMessage() {
    JoinPoint point = Factory.makeJP(getFaultMessageJoinPoint, this, this);
    try {
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
      // Reads the field once into a local, so the value traced at exit is the same one returned.
      ApplicationFault fault = faultMessage;
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, fault);
      return fault;
    } catch (Throwable e) {
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, e);
      throw e;
    }
  }

  /**
   * Static accessor that every trace call goes through. It returns the single instance from the
   * static initializer, so all objects of this class share one aspect.
   */
  public static ConnectorTracingAspect ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf() {
    return aspectInstance;
  }

  // Builds the static join point descriptors used by the tracing aspect
  private static void initJoinPoints() {
    // One factory builds every descriptor below from type names given as strings.
    Factory factory = new Factory("IPersonnelManagement2017_UpdateAuthorizedServiceAreas_ApplicationFault_FaultMessage.java",
        IPersonnelManagement2017_UpdateAuthorizedServiceAreas_ApplicationFault_FaultMessage.class);
    // Constructor signatures list parameter types and names as colon-separated strings that must
    // line up position by position, as in the two-argument form below. Empty strings mean no
    // parameters and no declared exceptions.
    defaultConstructorJoinPoint = factory.makeSJP("constructor-execution",
        factory.makeConstructorSig("1",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_UpdateAuthorizedServiceAreas_ApplicationFault_FaultMessage",
        "", "", ""), 20);
    messageConstructorJoinPoint = factory.makeSJP("constructor-execution",
        factory.makeConstructorSig("1",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_UpdateAuthorizedServiceAreas_ApplicationFault_FaultMessage",
        "java.lang.String", "s", ""), 24);
    messageCauseConstructorJoinPoint = factory.makeSJP("constructor-execution",
        factory.makeConstructorSig("1",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_UpdateAuthorizedServiceAreas_ApplicationFault_FaultMessage",
        "java.lang.String:java.lang.Throwable", "s:ex", ""), 28);
    causeConstructorJoinPoint = factory.makeSJP("constructor-execution",
        factory.makeConstructorSig("1",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_UpdateAuthorizedServiceAreas_ApplicationFault_FaultMessage",
        "java.lang.Throwable", "cause", ""), 32);
    // Method signatures add the method name before the declaring type and put the return type
    // last, here void.
    setFaultMessageJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setFaultMessage",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_UpdateAuthorizedServiceAreas_ApplicationFault_FaultMessage",
        "eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.ApplicationFault",
        "msg", "", "void"), 36);
    getFaultMessageJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getFaultMessage",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_UpdateAuthorizedServiceAreas_ApplicationFault_FaultMessage",
        "", "", "",
        "eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.ApplicationFault"),
        40);
    // Descriptor for the class's own static initialization, the one handed to initLogger.
    staticInitJoinPoint = factory.makeSJP("staticinitialization",
        factory.makeInitializerSig("8",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_UpdateAuthorizedServiceAreas_ApplicationFault_FaultMessage"),
        0);
  }
  
}
