/*
 * Defines an exception that carries an ApplicationFault value and reports every constructor run
 * and fault accessor call to a ConnectorTracingAspect. On class load, the static block builds one
 * shared AspectJ static part per traced member, creates the aspect instance, and gives the logger
 * the static-initialization part. Each traced member wraps its static part in a per-call JoinPoint
 * through Factory.makeJP. It then reports entry and exit, or reports any Throwable before
 * rethrowing that same Throwable. All of this static state is set once, during class loading, and
 * is shared by every instance.
 */
package eldevan.connector.Epic.webservices.personnelmanagement2016;

import connector.common.logging.ConnectorTracingAspect;

import eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.ApplicationFault;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IPersonnelManagement2016_ViewCommunityUser_ApplicationFault_FaultMessage
  extends Exception
{
  /**
   * This field is static, so it is never written with a serialized exception. It stays null until
   * initAspectInstance runs, and any traced call before then fails with a NullPointerException.
   */
  private static transient ConnectorTracingAspect aspectInstance;
  /**
   * Holds the fault detail. No constructor assigns it, so it stays null until setFaultMessage is
   * called.
   */
  private ApplicationFault faultMessage;
  
  // Join points must exist before the aspect instance is created and the logger initialised.
  static {
		
		initJoinPoints();
		initAspectInstance();
		// This call comes last because it needs both the aspect instance set by initAspectInstance and
		// staticInitJoinPoint set by initJoinPoints.
		ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().initLogger( IPersonnelManagement2016_ViewCommunityUser_ApplicationFault_FaultMessage.staticInitJoinPoint );
		
  }
  
  /**
   * A fixed serialVersionUID stops the runtime from computing one from the class structure, so
   * editing members does not by itself change this value.
   */
  private static final long serialVersionUID = 1524724528330L;

    public IPersonnelManagement2016_ViewCommunityUser_ApplicationFault_FaultMessage() {
        // The no-argument form still sets a message, which is the class's simple name.
        super("IPersonnelManagement2016_ViewCommunityUser_ApplicationFault_FaultMessage");
        // Java requires the superclass constructor to finish first, so tracing begins only after
        // Exception is built. Here this serves as both the executing object and the target, and
        // there are no arguments to record.
        JoinPoint point = Factory.makeJP(defaultConstructorJoinPoint, this, this);
        // Entry and exit are reported back to back because no work runs between them. A Throwable
        // from either trace call goes to traceConstructorThrow and is rethrown unchanged.
        try {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
        } catch (Throwable e) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
            throw e;
        }
    }

    public IPersonnelManagement2016_ViewCommunityUser_ApplicationFault_FaultMessage(String s) {
        super(s);
        // s is recorded as the join point's argument even when it is null.
        JoinPoint point = Factory.makeJP(messageConstructorJoinPoint, this, this, s);
        try {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
        } catch (Throwable e) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
            throw e;
        }
    }

    public IPersonnelManagement2016_ViewCommunityUser_ApplicationFault_FaultMessage(String s, java.lang.Throwable ex) {
        super(s, ex);
        // The arguments are passed in declared order, s then ex, to match the s:ex parameter names
        // in messageCauseConstructorJoinPoint.
        JoinPoint point = Factory.makeJP(messageCauseConstructorJoinPoint, this, this, s, ex);
        try {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
        } catch (Throwable e) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
            throw e;
        }
    }

    public IPersonnelManagement2016_ViewCommunityUser_ApplicationFault_FaultMessage(Throwable cause) {
        // With super(cause), the message becomes cause.toString(), or null when cause is null.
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

    public void setFaultMessage(ApplicationFault msg) {
        // msg may be null. It is stored as given, with no check.
        JoinPoint point = Factory.makeJP(setFaultMessageJoinPoint, this, this, msg);
        try {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
            this.faultMessage = msg;
            // This is a void method, so null is reported as the exit result.
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, null);
        } catch (Throwable e) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, e);
            throw e;
        }
    }

    public ApplicationFault getFaultMessage() {
        JoinPoint point = Factory.makeJP(getFaultMessageJoinPoint, this, this);
        try {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
            // The field is read once into a local, so the aspect sees exactly the reference that
            // is returned.
            ApplicationFault fault = this.faultMessage;
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, fault);
            return fault;
        } catch (Throwable e) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, e);
            throw e;
        }
    }

	/**
	 * This returns null if called before the static initializer has reached initAspectInstance.
	 */
	public static ConnectorTracingAspect ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf() {
		return 	aspectInstance;
	}
	/**
	 * This runs once, from the static block and after initJoinPoints. It sets the single instance
	 * that every traced call reaches through localAspectOf.
	 */
	static final private void initAspectInstance()
	{
	  aspectInstance = ConnectorTracingAspect.ajc$createAspectInstance("eldevan.connector.Epic.webservices.personnelmanagement2016.IPersonnelManagement2016_ViewCommunityUser_ApplicationFault_FaultMessage");
	  return; 
	}
  /**
   * These fields must stay without initializers. Static initializers run in text order, so an
   * initializer here would run after the static block and overwrite what initJoinPoints set.
   */
  private static JoinPoint.StaticPart defaultConstructorJoinPoint;
  private static JoinPoint.StaticPart messageConstructorJoinPoint;
  private static JoinPoint.StaticPart messageCauseConstructorJoinPoint;
  private static JoinPoint.StaticPart causeConstructorJoinPoint;
  private static JoinPoint.StaticPart staticInitJoinPoint;
  
	private static JoinPoint.StaticPart setFaultMessageJoinPoint;
	private static JoinPoint.StaticPart getFaultMessageJoinPoint;
  
  /**
   * Builds each static part once per class, so a traced call only has to bind the instance and
   * arguments. Signatures give parameter types and names as colon-separated strings in declared
   * order, and empty strings when there are none.
   */
  private static void initJoinPoints()
  {
    Factory factory = new Factory("IPersonnelManagement2016_ViewCommunityUser_ApplicationFault_FaultMessage.java", IPersonnelManagement2016_ViewCommunityUser_ApplicationFault_FaultMessage.class);
    defaultConstructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "eldevan.connector.Epic.webservices.personnelmanagement2016.IPersonnelManagement2016_ViewCommunityUser_ApplicationFault_FaultMessage", "", "", ""), 20);
    
    messageConstructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "eldevan.connector.Epic.webservices.personnelmanagement2016.IPersonnelManagement2016_ViewCommunityUser_ApplicationFault_FaultMessage", "java.lang.String", "s", ""), 24);
    messageCauseConstructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "eldevan.connector.Epic.webservices.personnelmanagement2016.IPersonnelManagement2016_ViewCommunityUser_ApplicationFault_FaultMessage", "java.lang.String:java.lang.Throwable", "s:ex", ""), 28);
    causeConstructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "eldevan.connector.Epic.webservices.personnelmanagement2016.IPersonnelManagement2016_ViewCommunityUser_ApplicationFault_FaultMessage", "java.lang.Throwable", "cause", ""), 32);
    
    setFaultMessageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFaultMessage", "eldevan.connector.Epic.webservices.personnelmanagement2016.IPersonnelManagement2016_ViewCommunityUser_ApplicationFault_FaultMessage", "eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.ApplicationFault", "msg", "", "void"), 36);
    getFaultMessageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFaultMessage", "eldevan.connector.Epic.webservices.personnelmanagement2016.IPersonnelManagement2016_ViewCommunityUser_ApplicationFault_FaultMessage", "", "", "", "eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.ApplicationFault"), 40);
    
	// This is the only part not tied to an instance. The static block hands it to initLogger after
	// this method returns.
	staticInitJoinPoint = factory.makeSJP( "staticinitialization", factory.makeInitializerSig( "8", "eldevan.connector.Epic.webservices.personnelmanagement2016.IPersonnelManagement2016_ViewCommunityUser_ApplicationFault_FaultMessage" ), 0 );
	
  }
}
