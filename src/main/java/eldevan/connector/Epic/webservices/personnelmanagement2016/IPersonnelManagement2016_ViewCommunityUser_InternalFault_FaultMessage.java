/*
 * Defines an exception wrapping an InternalFault value, with its constructors and fault accessors
 * traced through a ConnectorTracingAspect. Class loading first prepares shared AspectJ static
 * parts for each traced member, then creates the aspect, then initializes its logger with the
 * static-initialization part. At each call, a traced member combines its static part with the
 * current instance and arguments into a JoinPoint. It reports entry and exit to the aspect, or
 * reports a thrown Throwable and rethrows it. The aspect and join-point parts are class-wide and
 * written only during class loading.
 */
package eldevan.connector.Epic.webservices.personnelmanagement2016;

import connector.common.logging.ConnectorTracingAspect;

import eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.InternalFault;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IPersonnelManagement2016_ViewCommunityUser_InternalFault_FaultMessage
  extends Exception
{
  /**
   * This field is static and so is excluded from serialization. It holds null until initAspectInstance
   * assigns it, so traced code running earlier throws a NullPointerException.
   */
  private static transient ConnectorTracingAspect aspectInstance;
  /**
   * Holds the fault detail for this exception. It is null until setFaultMessage assigns it,
   * because the constructors leave it untouched.
   */
  private InternalFault faultMessage;
  
  // Join points must exist before the aspect instance is created and the logger initialised.
  static {
		
		initJoinPoints();
		initAspectInstance();
		// Both prior steps are required here: staticInitJoinPoint comes from initJoinPoints and the aspect
		// instance from initAspectInstance.
		ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().initLogger( IPersonnelManagement2016_ViewCommunityUser_InternalFault_FaultMessage.staticInitJoinPoint );
		
	}
  
  /**
   * An explicit serialVersionUID means the value is not derived from the class's members, so
   * member changes do not alter it.
   */
  private static final long serialVersionUID = 1524724528266L;

    public IPersonnelManagement2016_ViewCommunityUser_InternalFault_FaultMessage() {
        // Even without arguments, the message is set to the class's simple name.
        super("IPersonnelManagement2016_ViewCommunityUser_InternalFault_FaultMessage");
        // The JoinPoint can only be built after super returns, so tracing starts once Exception is
        // initialized. This is passed as both the executing object and the target, with no
        // arguments.
        JoinPoint point = Factory.makeJP(defaultConstructorJoinPoint, this, this);
        // No work runs between the entry and exit reports. If either trace call throws,
        // traceConstructorThrow records it and the same Throwable propagates.
        try {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
        } catch (Throwable e) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
            throw e;
        }
    }

    public IPersonnelManagement2016_ViewCommunityUser_InternalFault_FaultMessage(String s) {
        super(s);
        // s is recorded as the single argument, including when it is null.
        JoinPoint point = Factory.makeJP(messageConstructorJoinPoint, this, this, s);
        try {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
        } catch (Throwable e) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
            throw e;
        }
    }

    public IPersonnelManagement2016_ViewCommunityUser_InternalFault_FaultMessage(String s, java.lang.Throwable ex) {
        super(s, ex);
        // s and ex are given in that order to line up with the s:ex names in
        // messageCauseConstructorJoinPoint.
        JoinPoint point = Factory.makeJP(messageCauseConstructorJoinPoint, this, this, s, ex);
        try {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
        } catch (Throwable e) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
            throw e;
        }
    }

    public IPersonnelManagement2016_ViewCommunityUser_InternalFault_FaultMessage(Throwable cause) {
        // super(cause) sets the message to cause.toString() when cause is non-null, and to null
        // otherwise.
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

    public void setFaultMessage(InternalFault msg) {
        // A null msg is accepted and stored as is.
        JoinPoint point = Factory.makeJP(setFaultMessageJoinPoint, this, this, msg);
        try {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
            this.faultMessage = msg;
            // No value is returned, so null is passed to traceMethodExit as the result.
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, null);
        } catch (Throwable e) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, e);
            throw e;
        }
    }

    public InternalFault getFaultMessage() {
        JoinPoint point = Factory.makeJP(getFaultMessageJoinPoint, this, this);
        try {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
            // The field is read a single time, so the reported value and the returned value are
            // the same reference.
            InternalFault fault = this.faultMessage;
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, fault);
            return fault;
        } catch (Throwable e) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, e);
            throw e;
        }
    }

	/**
	 * Callers get null if this runs before initAspectInstance in the static initializer.
	 */
	public static ConnectorTracingAspect ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf() {
		return 	aspectInstance;
	}
	
	/**
	 * Called only from the static block, after the join points exist. The instance it stores is
	 * what every traced member obtains through localAspectOf.
	 */
	static final private void initAspectInstance()
	{
	  aspectInstance = ConnectorTracingAspect.ajc$createAspectInstance("eldevan.connector.Epic.webservices.personnelmanagement2016.IPersonnelManagement2016_ViewCommunityUser_InternalFault_FaultMessage");
	  return; 
	}
	
  /**
   * Leave these fields without initializers. Static initialization runs top to bottom, so an
   * initializer here would reset the values set earlier by initJoinPoints.
   */
  private static JoinPoint.StaticPart defaultConstructorJoinPoint;
  private static JoinPoint.StaticPart messageConstructorJoinPoint;
  private static JoinPoint.StaticPart messageCauseConstructorJoinPoint;
  private static JoinPoint.StaticPart causeConstructorJoinPoint;
  private static JoinPoint.StaticPart staticInitJoinPoint;
  
	private static JoinPoint.StaticPart setFaultMessageJoinPoint;
	private static JoinPoint.StaticPart getFaultMessageJoinPoint;
  
  /**
   * Creates each static part once, so a traced call only needs Factory.makeJP to add the instance
   * and arguments. Parameter types and names are colon-separated in declared order, and empty for
   * members without parameters.
   */
  private static void initJoinPoints()
  {
    Factory factory = new Factory("IPersonnelManagement2016_ViewCommunityUser_InternalFault_FaultMessage.java", IPersonnelManagement2016_ViewCommunityUser_InternalFault_FaultMessage.class);
    defaultConstructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "eldevan.connector.Epic.webservices.personnelmanagement2016.IPersonnelManagement2016_ViewCommunityUser_InternalFault_FaultMessage", "", "", ""), 20);
    
    messageConstructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "eldevan.connector.Epic.webservices.personnelmanagement2016.IPersonnelManagement2016_ViewCommunityUser_InternalFault_FaultMessage", "java.lang.String", "s", ""), 24);
    messageCauseConstructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "eldevan.connector.Epic.webservices.personnelmanagement2016.IPersonnelManagement2016_ViewCommunityUser_InternalFault_FaultMessage", "java.lang.String:java.lang.Throwable", "s:ex", ""), 28);
    causeConstructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "eldevan.connector.Epic.webservices.personnelmanagement2016.IPersonnelManagement2016_ViewCommunityUser_InternalFault_FaultMessage", "java.lang.Throwable", "cause", ""), 32);
    
    setFaultMessageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFaultMessage", "eldevan.connector.Epic.webservices.personnelmanagement2016.IPersonnelManagement2016_ViewCommunityUser_InternalFault_FaultMessage", "eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.InternalFault", "msg", "", "void"), 36);
    getFaultMessageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFaultMessage", "eldevan.connector.Epic.webservices.personnelmanagement2016.IPersonnelManagement2016_ViewCommunityUser_InternalFault_FaultMessage", "", "", "", "eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.InternalFault"), 40);
    

	// Unlike the other parts, this one has no instance. The static block uses it for initLogger
	// once this method has finished.
	staticInitJoinPoint = factory.makeSJP( "staticinitialization", factory.makeInitializerSig( "8", "eldevan.connector.Epic.webservices.personnelmanagement2016.IPersonnelManagement2016_ViewCommunityUser_InternalFault_FaultMessage" ), 0 );
	
  }
}
