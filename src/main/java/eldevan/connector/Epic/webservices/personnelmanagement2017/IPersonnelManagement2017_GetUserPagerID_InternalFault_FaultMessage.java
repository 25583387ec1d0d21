/*
 * Carries an InternalFault inside a checked exception, and traces each of its four constructors
 * and both fault accessors through a ConnectorTracingAspect held statically. Class initialization
 * runs initJoinPoints to build one StaticPart for every constructor, each accessor and the class
 * initializer, then creates the aspect and passes it staticInitJoinPoint. Later each constructor
 * or accessor turns its StaticPart into a JoinPoint with Factory.makeJP and calls the aspect's
 * entry and exit methods around its work, or its throw method when that work fails.
 */
package eldevan.connector.Epic.webservices.personnelmanagement2017;

import connector.common.logging.ConnectorTracingAspect;

import eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.InternalFault;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends Exception, so it is checked; the InternalFault payload is held in faultMessage, separate
 * from the message and cause.
 */
public class IPersonnelManagement2017_GetUserPagerID_InternalFault_FaultMessage extends java.lang.Exception
{

    /**
     * Kept constant so serialized instances stay readable; this class uses its own value, distinct
     * from the other fault message class's.
     */
    private static final long serialVersionUID = 1524724557752L;
    /**
     * Left null by every constructor; only setFaultMessage fills it, and as a non-transient field
     * it is serialized with the exception.
     */
    private InternalFault faultMessage;
	/**
	 * One aspect instance serves the whole class; the static block sets it and localAspectOf is
	 * the only reader.
	 */
	private static transient ConnectorTracingAspect tracingAspect;

	/**
	 * Passes the class's simple name to Exception, so that name becomes getMessage's result and
	 * there is no cause.
	 */
	public IPersonnelManagement2017_GetUserPagerID_InternalFault_FaultMessage() {
		super("IPersonnelManagement2017_GetUserPagerID_InternalFault_FaultMessage");
		// The JoinPoint carries this instance twice, as executing object and as target, with no
		// arguments.
		JoinPoint point = Factory.makeJP(defaultConstructorJoinPoint, this, this);
		try {
			// super has already finished, so tracing covers only the span after it; with no body
			// left, exit follows entry directly.
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
		} catch (Throwable e) {
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
			// Because the try block raises no checked exception, Java lets the caught Throwable be
			// rethrown unchanged without a throws clause, after the aspect has recorded it.
			throw e;
		}
	}

	public IPersonnelManagement2017_GetUserPagerID_InternalFault_FaultMessage(String s) {
		super(s);
		// s is recorded as the single argument, the same string Exception stores as the message.
		JoinPoint point = Factory.makeJP(messageConstructorJoinPoint, this, this, s);
		try {
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
		} catch (Throwable e) {
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
			throw e;
		}
	}

	public IPersonnelManagement2017_GetUserPagerID_InternalFault_FaultMessage(String s, Throwable ex) {
		super(s, ex);
		// Message and cause are passed in declaration order, matching the "s:ex" names built for
		// this constructor.
		JoinPoint point = Factory.makeJP(messageCauseConstructorJoinPoint, this, this, s, ex);
		try {
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
		} catch (Throwable e) {
			ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
			throw e;
		}
	}

	public IPersonnelManagement2017_GetUserPagerID_InternalFault_FaultMessage(Throwable cause) {
		// Exception(Throwable) sets the message to cause.toString(), or to null when cause is
		// null.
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

    public void setFaultMessage(InternalFault msg){
        // The join point records msg before the assignment; null is allowed and removes any stored
        // fault.
        JoinPoint point = Factory.makeJP(setFaultMessageJoinPoint, this, this, msg);
        try {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
            this.faultMessage = msg;
            // The method is void, so the exit trace gets null as its result.
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, null);
        } catch (Throwable e) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, e);
            throw e;
        }
    }

    public InternalFault getFaultMessage(){
        JoinPoint point = Factory.makeJP(getFaultMessageJoinPoint, this, this);
        try {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
            // A single read into a local guarantees that the value traced on exit is exactly the
            // one returned.
            InternalFault fault = this.faultMessage;
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, fault);
            return fault;
        } catch (Throwable e) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, e);
            throw e;
        }
    }

	/**
	 * All tracing calls in this class go through here; it yields null until tracingAspect is
	 * assigned.
	 */
	public static ConnectorTracingAspect ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf() {
		return tracingAspect;
	}

	private static void initJoinPoints() {
		// The file name and class given to the Factory are stamped into every StaticPart built
		// below.
		Factory factory = new Factory(
				"IPersonnelManagement2017_GetUserPagerID_InternalFault_FaultMessage.java",
				eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_GetUserPagerID_InternalFault_FaultMessage.class);
		defaultConstructorJoinPoint = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1",
						"eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_GetUserPagerID_InternalFault_FaultMessage", "",
						"", ""), 20);
		messageConstructorJoinPoint = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1",
						"eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_GetUserPagerID_InternalFault_FaultMessage",
						"java.lang.String", "s", ""), 24);
		// Multiple parameters are joined by colons, so this two-argument constructor lists
		// "java.lang.String:java.lang.Throwable" as types and "s:ex" as names.
		messageCauseConstructorJoinPoint = factory
				.makeSJP(
						"constructor-execution",
						factory.makeConstructorSig(
								"1",
								"eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_GetUserPagerID_InternalFault_FaultMessage",
								"java.lang.String:java.lang.Throwable", "s:ex", ""), 28);
		causeConstructorJoinPoint = factory
				.makeSJP(
						"constructor-execution",
						factory.makeConstructorSig(
								"1",
								"eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_GetUserPagerID_InternalFault_FaultMessage",
								"java.lang.Throwable", "cause", ""), 32);
		setFaultMessageJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory
								.makeMethodSig(
										"1",
										"setFaultMessage",
										"eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_GetUserPagerID_InternalFault_FaultMessage",
										"eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.InternalFault", "msg",
										"", "void"), 36);
		// An empty parameter list gives empty strings for types, names and exceptions, leaving
		// InternalFault as the return type.
		getFaultMessageJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getFaultMessage",
								"eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_GetUserPagerID_InternalFault_FaultMessage",
								"",
								"",
								"",
								"eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.InternalFault"), 40);
		// Stands for the class initializer; it is passed only to initLogger in the static block.
		staticInitJoinPoint = factory
				.makeSJP(
						"staticinitialization",
						factory
								.makeInitializerSig(
										"8",
										"eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_GetUserPagerID_InternalFault_FaultMessage"),
						0);
	}

	/**
	 * None of these fields has an initializer, so the values set by initJoinPoints survive; keep
	 * any added initializer above the static block, since static initializers run in text order.
	 */
	private static StaticPart defaultConstructorJoinPoint;

	private static StaticPart messageConstructorJoinPoint;

	private static StaticPart messageCauseConstructorJoinPoint;

	private static StaticPart causeConstructorJoinPoint;

	private static StaticPart setFaultMessageJoinPoint;

	private static StaticPart getFaultMessageJoinPoint;

	private static StaticPart staticInitJoinPoint;

	static {
		// This must run before initLogger, because initLogger reads staticInitJoinPoint, which is only
		// assigned here.
		initJoinPoints();
		// localAspectOf returns null before this line, so nothing traced may run during
		// initJoinPoints.
		tracingAspect = ConnectorTracingAspect
				.ajc$createAspectInstance("eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_GetUserPagerID_InternalFault_FaultMessage");
		ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().initLogger(staticInitJoinPoint);
	}
}
