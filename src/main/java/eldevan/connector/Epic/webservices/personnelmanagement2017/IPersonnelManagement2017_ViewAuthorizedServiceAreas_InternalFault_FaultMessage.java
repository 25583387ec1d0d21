/*
 * Exception type that carries an InternalFault payload for the ViewAuthorizedServiceAreas
 * operation, with each constructor and both accessors traced through a per-class
 * ConnectorTracingAspect. Class loading builds the static join point parts, creates the aspect,
 * and passes it the static-initialization part to set up logging. In that order. At run time each
 * traced member wraps its static part, this instance and its arguments into a JoinPoint. It
 * reports entry before its body and exit after it, and reports any throwable before rethrowing it.
 * The payload is attached separately through setFaultMessage and reads back as null until then.
 */
package eldevan.connector.Epic.webservices.personnelmanagement2017;

import connector.common.logging.ConnectorTracingAspect;

import eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.InternalFault;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends Exception directly, so it is checked and throwing methods must declare it.
 */
public class IPersonnelManagement2017_ViewAuthorizedServiceAreas_InternalFault_FaultMessage extends Exception {
  /**
   * Serialization version fixed for this class, differing from the ApplicationFault variant's
   * value.
   */
  private static final long serialVersionUID = 1524724557691L;
  
  /**
   * No constructor fills this field, so it is null until setFaultMessage is called.
   */
  private InternalFault faultMessage;
  
  /**
   * Shared by every instance and assigned once during class initialization; the localAspectOf
   * accessor returns it directly.
   */
  private static transient ConnectorTracingAspect tracingAspect;
  
  // Static join points used to trace each constructor, accessor and the class initialization
  private static JoinPoint.StaticPart defaultConstructorJoinPoint;
  private static JoinPoint.StaticPart messageConstructorJoinPoint;
  private static JoinPoint.StaticPart messageCauseConstructorJoinPoint;
  private static JoinPoint.StaticPart causeConstructorJoinPoint;
  private static JoinPoint.StaticPart setFaultMessageJoinPoint;
  private static JoinPoint.StaticPart getFaultMessageJoinPoint;
  private static JoinPoint.StaticPart staticInitJoinPoint;
  
  static {
    // Runs before the aspect is set up because initLogger consumes staticInitJoinPoint, which this
    // call assigns.
    initJoinPoints();
    // The assignment has to precede the initLogger call below, since localAspectOf would otherwise
    // return null there.
    tracingAspect = ConnectorTracingAspect.ajc$createAspectInstance("eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_ViewAuthorizedServiceAreas_InternalFault_FaultMessage");
    ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().initLogger(staticInitJoinPoint);
  }
  
  /**
   * With no arguments, the exception message is the simple class name.
   */
  public IPersonnelManagement2017_ViewAuthorizedServiceAreas_InternalFault_FaultMessage() {
    super("IPersonnelManagement2017_ViewAuthorizedServiceAreas_InternalFault_FaultMessage");
    // Built only after super(...), as Java demands, so the trace reflects this constructor's body
    // and not Exception's setup.
    JoinPoint point = Factory.makeJP(defaultConstructorJoinPoint, this, this);
    try {
      // Nothing runs between entry and exit; the catch only sees failures from the tracing calls,
      // reports them and rethrows the same throwable.
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
    } catch (Throwable e) {
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
      throw e;
    }
  }
  
  /**
   * The message is forwarded to Exception and also captured as the join point's argument.
   */
  public IPersonnelManagement2017_ViewAuthorizedServiceAreas_InternalFault_FaultMessage(final String s) {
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
  
  /**
   * Message and cause are passed to Exception and recorded as join point arguments in that order.
   */
  public IPersonnelManagement2017_ViewAuthorizedServiceAreas_InternalFault_FaultMessage(final String s, final Throwable ex) {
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
   * For a non-null cause, Exception sets the message to cause.toString(); for a null cause the
   * message stays null.
   */
  public IPersonnelManagement2017_ViewAuthorizedServiceAreas_InternalFault_FaultMessage(final Throwable cause) {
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
   * Overwrites any previous payload and accepts null; exit is traced with a null result because
   * the method is void.
   */
  public void setFaultMessage(final InternalFault msg) {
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
   * Whatever is read here, null included, is both traced as the result and returned, so the log
   * matches the caller's value.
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
   * Every trace call in this class obtains the aspect here; the accessor never creates one.
   */
  public static ConnectorTracingAspect ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf() {
    return tracingAspect;
  }
  
  /**
   * Creates one static part per traced member during class loading. Each combines a kind
   * (constructor-execution, method-execution or staticinitialization) with a signature of
   * declaring type, parameter types, parameter names and, for methods, the return type.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("IPersonnelManagement2017_ViewAuthorizedServiceAreas_InternalFault_FaultMessage.java",
        IPersonnelManagement2017_ViewAuthorizedServiceAreas_InternalFault_FaultMessage.class);
    defaultConstructorJoinPoint = factory.makeSJP("constructor-execution",
        factory.makeConstructorSig("1",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_ViewAuthorizedServiceAreas_InternalFault_FaultMessage",
        "", "", ""), 20);
    messageConstructorJoinPoint = factory.makeSJP("constructor-execution",
        factory.makeConstructorSig("1",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_ViewAuthorizedServiceAreas_InternalFault_FaultMessage",
        "java.lang.String", "s", ""), 24);
    // Types and names are colon-separated and index-aligned: "java.lang.String" pairs with "s" and
    // "java.lang.Throwable" with "ex".
    messageCauseConstructorJoinPoint = factory.makeSJP("constructor-execution",
        factory.makeConstructorSig("1",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_ViewAuthorizedServiceAreas_InternalFault_FaultMessage",
        "java.lang.String:java.lang.Throwable", "s:ex", ""), 28);
    causeConstructorJoinPoint = factory.makeSJP("constructor-execution",
        factory.makeConstructorSig("1",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_ViewAuthorizedServiceAreas_InternalFault_FaultMessage",
        "java.lang.Throwable", "cause", ""), 32);
    setFaultMessageJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setFaultMessage",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_ViewAuthorizedServiceAreas_InternalFault_FaultMessage",
        "eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.InternalFault",
        "msg", "", "void"), 36);
    // The return type string names InternalFault and must follow getFaultMessage's declared return
    // type if that changes.
    getFaultMessageJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getFaultMessage",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_ViewAuthorizedServiceAreas_InternalFault_FaultMessage",
        "", "", "",
        "eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.InternalFault"),
        40);
    // This part is consumed only by initLogger during class initialization.
    staticInitJoinPoint = factory.makeSJP("staticinitialization",
        factory.makeInitializerSig("8",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_ViewAuthorizedServiceAreas_InternalFault_FaultMessage"),
        0);
  }
}
