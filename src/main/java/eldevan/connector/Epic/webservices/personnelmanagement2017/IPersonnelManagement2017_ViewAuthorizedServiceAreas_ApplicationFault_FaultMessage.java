/*
 * Exception type that carries an ApplicationFault payload for the ViewAuthorizedServiceAreas
 * operation, where every constructor and both accessors report entry, exit and thrown errors to a
 * ConnectorTracingAspect. The static initializer first builds one JoinPoint.StaticPart per traced
 * member. It then creates this class's aspect instance and hands it the static-initialization join
 * point so the aspect can set up its logger. Each traced member combines its static part with this
 * instance and its arguments into a runtime JoinPoint, which it passes to the aspect around its
 * body. No constructor sets the fault payload, so callers must call setFaultMessage after
 * construction for getFaultMessage to return anything but null.
 */
package eldevan.connector.Epic.webservices.personnelmanagement2017;

import connector.common.logging.ConnectorTracingAspect;

import eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.ApplicationFault;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends Exception rather than RuntimeException, so it is a checked exception and any method that
 * throws it must declare it.
 */
public class IPersonnelManagement2017_ViewAuthorizedServiceAreas_ApplicationFault_FaultMessage extends Exception {
  /**
   * Fixed serialization version, distinct from the InternalFault variant's value.
   */
  private static final long serialVersionUID = 1524724557699L;
  
  /**
   * Instance state set only through setFaultMessage; it stays null on every newly built exception
   * until that setter runs.
   */
  private ApplicationFault faultMessage;
  
  /**
   * One aspect instance is shared by all instances of this class; it is created once in the static
   * initializer and handed out by the localAspectOf accessor.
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
    // Must run first: initLogger on the next lines reads staticInitJoinPoint, which would still be
    // null if this call came later.
    initJoinPoints();
    // The aspect is keyed by this class's fully qualified name, and it must be assigned before the
    // next line because localAspectOf only returns this field and would otherwise yield null.
    tracingAspect = ConnectorTracingAspect.ajc$createAspectInstance("eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_ViewAuthorizedServiceAreas_ApplicationFault_FaultMessage");
    ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().initLogger(staticInitJoinPoint);
  }
  
  /**
   * When no message is given, the simple class name becomes the exception message.
   */
  public IPersonnelManagement2017_ViewAuthorizedServiceAreas_ApplicationFault_FaultMessage() {
    super("IPersonnelManagement2017_ViewAuthorizedServiceAreas_ApplicationFault_FaultMessage");
    // Java requires the super(...) call first, so the join point is built afterwards and tracing
    // covers only this constructor's own body, not Exception's initialization.
    JoinPoint point = Factory.makeJP(defaultConstructorJoinPoint, this, this);
    try {
      // Entry and exit are reported back to back because the constructor has no work of its own;
      // the catch reports any throwable raised by these tracing calls and rethrows it unchanged.
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
    } catch (Throwable e) {
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
      throw e;
    }
  }
  
  /**
   * The message goes straight to Exception and is also recorded as the join point's single
   * argument.
   */
  public IPersonnelManagement2017_ViewAuthorizedServiceAreas_ApplicationFault_FaultMessage(final String s) {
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
   * The message and cause both go to Exception and appear as join point arguments in that same
   * order.
   */
  public IPersonnelManagement2017_ViewAuthorizedServiceAreas_ApplicationFault_FaultMessage(final String s, final Throwable ex) {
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
   * Exception derives the message from cause.toString() when cause is non-null, and leaves it null
   * otherwise.
   */
  public IPersonnelManagement2017_ViewAuthorizedServiceAreas_ApplicationFault_FaultMessage(final Throwable cause) {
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
   * Replaces any earlier payload, and null is accepted. The exit trace passes null as the result
   * because the method returns nothing.
   */
  public void setFaultMessage(final ApplicationFault msg) {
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
   * Hands the same reference to the exit trace and to the caller, so the logged result matches the
   * returned value, including null when no payload was set.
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
   * All tracing calls go through this static accessor, which returns the shared aspect without
   * creating one.
   */
  public static ConnectorTracingAspect ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf() {
    return tracingAspect;
  }
  
  /**
   * Builds each static part once per class load. Each part pairs a join point kind with a
   * signature naming the declaring type, the parameter types and names, and, for methods, the
   * return type.
   */
  private static void initJoinPoints() {
    // The factory records this file name and class, and every join point it creates reports them.
    Factory factory = new Factory("IPersonnelManagement2017_ViewAuthorizedServiceAreas_ApplicationFault_FaultMessage.java",
        IPersonnelManagement2017_ViewAuthorizedServiceAreas_ApplicationFault_FaultMessage.class);
    defaultConstructorJoinPoint = factory.makeSJP("constructor-execution",
        factory.makeConstructorSig("1",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_ViewAuthorizedServiceAreas_ApplicationFault_FaultMessage",
        "", "", ""), 20);
    messageConstructorJoinPoint = factory.makeSJP("constructor-execution",
        factory.makeConstructorSig("1",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_ViewAuthorizedServiceAreas_ApplicationFault_FaultMessage",
        "java.lang.String", "s", ""), 24);
    // Parameter types and names are colon-separated lists that must stay aligned with the real
    // parameters: "java.lang.String:java.lang.Throwable" pairs with "s:ex".
    messageCauseConstructorJoinPoint = factory.makeSJP("constructor-execution",
        factory.makeConstructorSig("1",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_ViewAuthorizedServiceAreas_ApplicationFault_FaultMessage",
        "java.lang.String:java.lang.Throwable", "s:ex", ""), 28);
    causeConstructorJoinPoint = factory.makeSJP("constructor-execution",
        factory.makeConstructorSig("1",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_ViewAuthorizedServiceAreas_ApplicationFault_FaultMessage",
        "java.lang.Throwable", "cause", ""), 32);
    // The parameter type string must match setFaultMessage's actual ApplicationFault parameter, so
    // the two have to change together.
    setFaultMessageJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setFaultMessage",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_ViewAuthorizedServiceAreas_ApplicationFault_FaultMessage",
        "eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.ApplicationFault",
        "msg", "", "void"), 36);
    getFaultMessageJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getFaultMessage",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_ViewAuthorizedServiceAreas_ApplicationFault_FaultMessage",
        "", "", "",
        "eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.ApplicationFault"),
        40);
    // This part is used only by initLogger in the static block.
    staticInitJoinPoint = factory.makeSJP("staticinitialization",
        factory.makeInitializerSig("8",
        "eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_ViewAuthorizedServiceAreas_ApplicationFault_FaultMessage"),
        0);
  }
}
