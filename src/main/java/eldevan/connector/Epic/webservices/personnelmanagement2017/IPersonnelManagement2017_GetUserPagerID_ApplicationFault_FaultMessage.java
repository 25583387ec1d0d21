/*
 * Wraps an ApplicationFault in a checked exception, and reports each of its four constructors and
 * both fault accessors to a ConnectorTracingAspect kept in a static field. The static block first
 * builds one StaticPart per constructor, per accessor and for the class initializer through
 * initJoinPoints, then creates the aspect and hands it staticInitJoinPoint. At run time each
 * constructor or accessor wraps its StaticPart in a JoinPoint with Factory.makeJP and calls the
 * aspect's entry and exit methods around its work, or its throw method if that work fails.
 */
package eldevan.connector.Epic.webservices.personnelmanagement2017;

import connector.common.logging.ConnectorTracingAspect;

import eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.ApplicationFault;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * Being a checked exception, callers must catch or declare it; the fault payload travels in
 * faultMessage, apart from the message and cause that Exception keeps.
 */
public class IPersonnelManagement2017_GetUserPagerID_ApplicationFault_FaultMessage extends java.lang.Exception
{

    /**
     * A fixed value keeps serialized instances readable while it stays unchanged; altering it
     * makes earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = 1524724557762L;
	/**
	 * No constructor sets this, so it stays null until setFaultMessage is called; it is not
	 * transient and so belongs to the serialized form.
	 */
	private ApplicationFault faultMessage;
	/**
	 * Shared by all instances, assigned only in the static block and read only through
	 * ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf.
	 */
	private static transient ConnectorTracingAspect tracingAspect;

	/**
	 * Uses the class's own simple name as the message, so getMessage returns that name, and leaves
	 * the cause unset.
	 */
	public IPersonnelManagement2017_GetUserPagerID_ApplicationFault_FaultMessage() {
		super("IPersonnelManagement2017_GetUserPagerID_ApplicationFault_FaultMessage");
		// makeJP pairs the shared StaticPart with this instance as both executing object and
		// target, so the aspect can tell which object was built.
		JoinPoint point = Factory.makeJP(defaultConstructorJoinPoint, this, this);
		try {
			// Entry and exit are called back to back because the constructor has no work after
			// super, which runs before tracing starts, so a failure inside Exception's constructor
			// is never reported here.
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
		} catch (Throwable e) {
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
			// Java's precise rethrow lets the caught Throwable leave without a throws clause,
			// since the try block throws no checked exception; the aspect sees the failure before
			// the caller does.
			throw e;
		}
	}

	public IPersonnelManagement2017_GetUserPagerID_ApplicationFault_FaultMessage(String s) {
		super(s);
		// The message s is the join point's only argument, so the aspect sees the same text given
		// to Exception.
		JoinPoint point = Factory.makeJP(messageConstructorJoinPoint, this, this, s);
		try {
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
		} catch (Throwable e) {
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
			throw e;
		}
	}

	public IPersonnelManagement2017_GetUserPagerID_ApplicationFault_FaultMessage(String s, Throwable ex) {
		super(s, ex);
		// Arguments go in declared order, message then cause, matching the names in
		// messageCauseConstructorJoinPoint's signature.
		JoinPoint point = Factory.makeJP(messageCauseConstructorJoinPoint, this, this, s, ex);
		try {
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
		} catch (Throwable e) {
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
			throw e;
		}
	}

	public IPersonnelManagement2017_GetUserPagerID_ApplicationFault_FaultMessage(Throwable cause) {
		// Exception(Throwable) takes its message from cause.toString(), so a null cause leaves the
		// message null.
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

    public void setFaultMessage(ApplicationFault msg){
        // The join point is built before the field changes and carries msg as its argument;
        // passing null is accepted and clears the stored fault.
        JoinPoint point = Factory.makeJP(setFaultMessageJoinPoint, this, this, msg);
        try {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
            this.faultMessage = msg;
            // A void method has no result, so null is reported as the exit value.
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, null);
        } catch (Throwable e) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, e);
            throw e;
        }
    }

    public ApplicationFault getFaultMessage(){
        JoinPoint point = Factory.makeJP(getFaultMessageJoinPoint, this, this);
        try {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
            // Reading the field once into a local makes the traced exit value and the returned
            // value the same object even if another thread calls setFaultMessage in between.
            ApplicationFault fault = this.faultMessage;
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, fault);
            return fault;
        } catch (Throwable e) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, e);
            throw e;
        }
    }

	/**
	 * Every constructor and accessor reaches the aspect through this method rather than the field;
	 * it returns null until the static block assigns tracingAspect.
	 */
	public static ConnectorTracingAspect ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf() {
		return tracingAspect;
	}

	private static void initJoinPoints() {
		// The Factory records the source file name and this class, and each StaticPart it makes
		// carries them.
		Factory factory = new Factory(
				"IPersonnelManagement2017_GetUserPagerID_ApplicationFault_FaultMessage.java",
				eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_GetUserPagerID_ApplicationFault_FaultMessage.class);
		defaultConstructorJoinPoint = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1",
						"eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_GetUserPagerID_ApplicationFault_FaultMessage", "",
						"", ""), 20);
		messageConstructorJoinPoint = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1",
						"eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_GetUserPagerID_ApplicationFault_FaultMessage",
						"java.lang.String", "s", ""), 24);
		// Parameter types and names are colon-separated lists, so
		// "java.lang.String:java.lang.Throwable" with "s:ex" describes the two-argument
		// constructor, while the no-argument one passes empty strings for both.
		messageCauseConstructorJoinPoint = factory
				.makeSJP(
						"constructor-execution",
						factory.makeConstructorSig(
								"1",
								"eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_GetUserPagerID_ApplicationFault_FaultMessage",
								"java.lang.String:java.lang.Throwable", "s:ex", ""), 28);
		causeConstructorJoinPoint = factory
				.makeSJP(
						"constructor-execution",
						factory.makeConstructorSig(
								"1",
								"eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_GetUserPagerID_ApplicationFault_FaultMessage",
								"java.lang.Throwable", "cause", ""), 32);
		setFaultMessageJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"setFaultMessage",
								"eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_GetUserPagerID_ApplicationFault_FaultMessage",
								"eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.ApplicationFault",
								"msg", "", "void"), 36);
		// With no parameters, the types, names and exceptions are all empty strings and only the
		// return type names ApplicationFault.
		getFaultMessageJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getFaultMessage",
								"eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_GetUserPagerID_ApplicationFault_FaultMessage",
								"",
								"",
								"",
								"eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.ApplicationFault"),
						40);
		// Describes the class initializer itself; only the static block uses it, passing it to
		// initLogger.
		staticInitJoinPoint = factory
				.makeSJP(
						"staticinitialization",
						factory
								.makeInitializerSig(
										"8",
										"eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_GetUserPagerID_ApplicationFault_FaultMessage"),
						0);
	}

	/**
	 * These fields have no initializers, so nothing resets the values initJoinPoints gives them;
	 * an initializer such as = null would stay harmless only while the fields sit above the static
	 * block, because Java runs static initializers in text order.
	 */
	private static StaticPart defaultConstructorJoinPoint;

	private static StaticPart messageConstructorJoinPoint;

	private static StaticPart messageCauseConstructorJoinPoint;

	private static StaticPart causeConstructorJoinPoint;

	private static StaticPart setFaultMessageJoinPoint;

	private static StaticPart getFaultMessageJoinPoint;

	private static StaticPart staticInitJoinPoint;

	static {
		// The join points must exist before the aspect's logger is initialized with staticInitJoinPoint, so
		// these statements must stay in this order.
		initJoinPoints();
		// Until this assignment localAspectOf returns null, so no constructor or accessor may run
		// from inside initJoinPoints.
		tracingAspect = ConnectorTracingAspect
				.ajc$createAspectInstance("eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_GetUserPagerID_ApplicationFault_FaultMessage");
		ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().initLogger(staticInitJoinPoint);
	}
}
