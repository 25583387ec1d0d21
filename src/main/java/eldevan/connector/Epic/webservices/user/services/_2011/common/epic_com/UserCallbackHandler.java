/*
 * Gives asynchronous callers of the user demographics update a base to extend, with a result and
 * an error callback for each of the XML, JSON and plain variants, plus a caller-supplied object
 * kept with the handler. Each constructor and public instance method reports its entry, its normal
 * exit and any throwable to one ConnectorTracingAspect shared by all instances. The static block
 * first builds one StaticPart per traced member through an AspectJ Factory, then creates the
 * aspect, then initializes its logger. At call time each member combines its StaticPart with this
 * and its arguments into a JoinPoint before tracing.
 */
package eldevan.connector.Epic.webservices.user.services._2011.common.epic_com;

import connector.common.logging.ConnectorTracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * Base callback handler for the asynchronous user web service calls.
 * The receive methods do nothing and are meant to be overridden.
 */
public abstract class UserCallbackHandler {
   /**
    * Holds whatever the one-argument constructor was given, or null after the no-argument
    * constructor. Subclasses can read it directly, and getClientData returns it.
    */
   protected Object clientData;
   /**
    * Assigned once in the static block and returned by the localAspectOf accessor, so every
    * instance traces through the same aspect.
    */
   private static transient ConnectorTracingAspect aspectInstance;
   /**
    * These StaticParts are filled only by initJoinPoints and hold each member's signature. Each
    * call pairs one with its own receiver and arguments to build a fresh JoinPoint.
    */
   private static StaticPart clientDataConstructorJoinPoint;
   private static StaticPart defaultConstructorJoinPoint;
   private static StaticPart getClientDataJoinPoint;
   private static StaticPart receiveResultXmlJoinPoint;
   private static StaticPart receiveErrorXmlJoinPoint;
   private static StaticPart receiveResultJsonJoinPoint;
   private static StaticPart receiveErrorJsonJoinPoint;
   private static StaticPart receiveResultJoinPoint;
   private static StaticPart receiveErrorJoinPoint;
   private static StaticPart staticInitJoinPoint;

   static {
      initJoinPoints();
      // The static parts must exist before this line runs, so initJoinPoints has to stay first.
      // initLogger reads staticInitJoinPoint, which would still be null if the order were swapped.
      aspectInstance = ConnectorTracingAspect.ajc$createAspectInstance("eldevan.connector.Epic.webservices.user.services._2011.common.epic_com.UserCallbackHandler");
      // aspectInstance must already be set here, because localAspectOf returns that field and
      // would give null on this call otherwise.
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().initLogger(staticInitJoinPoint);
   }

   public UserCallbackHandler(Object clientData) {
      // clientData is passed as the join point's only argument, so the trace shows the value
      // handed to the constructor.
      JoinPoint point = Factory.makeJP(clientDataConstructorJoinPoint, this, this, clientData);
      try {
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
         this.clientData = clientData;
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
      } catch (Throwable e) {
         // Any throwable from the try block lands here, including one from traceConstructorEntry
         // or traceConstructorExit. For example, a failure in the exit trace is then also reported
         // as a constructor throw before the same throwable is rethrown to the caller.
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
         throw e;
      }
   }

   /**
    * Builds its join point with no arguments and leaves clientData null.
    */
   public UserCallbackHandler() {
      JoinPoint point = Factory.makeJP(defaultConstructorJoinPoint, this, this);
      try {
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(point);
         clientData = null;
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(point);
      } catch (Throwable e) {
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(point, e);
         throw e;
      }
   }

   public Object getClientData() {
      JoinPoint point = Factory.makeJP(getClientDataJoinPoint, this, this);
      try {
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
         // The field is copied to a local first, so traceMethodExit and the caller receive the
         // same reference.
         Object result = this.clientData;
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, result);
         return result;
      } catch (Throwable e) {
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, e);
         throw e;
      }
   }

   /**
    * Entry and exit are traced with null as the exit value because the method returns void. A
    * subclass override that does not call super skips this tracing.
    */
   public void receiveResultupdateUserDemographics_Xml(UpdateUserDemographics_XmlResponse result) {
      JoinPoint point = Factory.makeJP(receiveResultXmlJoinPoint, this, this, result);
      try {
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, null);
      } catch (Throwable e) {
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, e);
         throw e;
      }
   }

   /**
    * The catch variable is named thrown because the parameter e is still in scope and Java does
    * not allow a catch parameter to reuse that name.
    */
   public void receiveErrorupdateUserDemographics_Xml(Exception e) {
      JoinPoint point = Factory.makeJP(receiveErrorXmlJoinPoint, this, this, e);
      try {
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, null);
      } catch (Throwable thrown) {
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, thrown);
         throw thrown;
      }
   }

   /**
    * The JSON result object becomes the join point's argument, so the trace records which response
    * reached this callback.
    */
   public void receiveResultupdateUserDemographics_Json(UpdateUserDemographics_JsonResponse result) {
      JoinPoint point = Factory.makeJP(receiveResultJsonJoinPoint, this, this, result);
      try {
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, null);
      } catch (Throwable e) {
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, e);
         throw e;
      }
   }

   /**
    * Works like the XML error callback but uses its own StaticPart, so traces tell the two
    * variants apart.
    */
   public void receiveErrorupdateUserDemographics_Json(Exception e) {
      JoinPoint point = Factory.makeJP(receiveErrorJsonJoinPoint, this, this, e);
      try {
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, null);
      } catch (Throwable thrown) {
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, thrown);
         throw thrown;
      }
   }

   /**
    * Same tracing as the XML and JSON result callbacks, for the plain
    * UpdateUserDemographicsResponse type.
    */
   public void receiveResultupdateUserDemographics(UpdateUserDemographicsResponse result) {
      JoinPoint point = Factory.makeJP(receiveResultJoinPoint, this, this, result);
      try {
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, null);
      } catch (Throwable e) {
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, e);
         throw e;
      }
   }

   /**
    * The received exception is only recorded as the join point's argument. Nothing here rethrows
    * it.
    */
   public void receiveErrorupdateUserDemographics(Exception e) {
      JoinPoint point = Factory.makeJP(receiveErrorJoinPoint, this, this, e);
      try {
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(point);
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(point, null);
      } catch (Throwable thrown) {
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(point, thrown);
         throw thrown;
      }
   }

   /**
    * Each trace call in this class goes through this accessor, which returns the single instance
    * set in the static block.
    */
   public static ConnectorTracingAspect ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf() {
      return aspectInstance;
   }

   private static void initJoinPoints() {
      // The file name and class given here are carried by every StaticPart this factory makes, so
      // traces can name their source.
      Factory factory = new Factory("UserCallbackHandler.java", UserCallbackHandler.class);
      // The modifier string "1" is the java.lang.reflect.Modifier value for public. The next three
      // strings list parameter types, parameter names and declared exceptions, which here are one
      // Object named clientData and none.
      clientDataConstructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "eldevan.connector.Epic.webservices.user.services._2011.common.epic_com.UserCallbackHandler", "java.lang.Object", "clientData", ""), 28);
      defaultConstructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "eldevan.connector.Epic.webservices.user.services._2011.common.epic_com.UserCallbackHandler", "", "", ""), 35);
      getClientDataJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientData", "eldevan.connector.Epic.webservices.user.services._2011.common.epic_com.UserCallbackHandler", "", "", "", "java.lang.Object"), 43);
      // The signature must spell the method name and parameter type exactly as declared, or traces
      // will report a member that does not exist.
      receiveResultXmlJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "receiveResultupdateUserDemographics_Xml", "eldevan.connector.Epic.webservices.user.services._2011.common.epic_com.UserCallbackHandler", "eldevan.connector.Epic.webservices.user.services._2011.common.epic_com.UpdateUserDemographics_XmlResponse", "result", "", "void"), 54);
      receiveErrorXmlJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "receiveErrorupdateUserDemographics_Xml", "eldevan.connector.Epic.webservices.user.services._2011.common.epic_com.UserCallbackHandler", "java.lang.Exception", "e", "", "void"), 61);
      receiveResultJsonJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "receiveResultupdateUserDemographics_Json", "eldevan.connector.Epic.webservices.user.services._2011.common.epic_com.UserCallbackHandler", "eldevan.connector.Epic.webservices.user.services._2011.common.epic_com.UpdateUserDemographics_JsonResponse", "result", "", "void"), 70);
      receiveErrorJsonJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "receiveErrorupdateUserDemographics_Json", "eldevan.connector.Epic.webservices.user.services._2011.common.epic_com.UserCallbackHandler", "java.lang.Exception", "e", "", "void"), 77);
      receiveResultJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "receiveResultupdateUserDemographics", "eldevan.connector.Epic.webservices.user.services._2011.common.epic_com.UserCallbackHandler", "eldevan.connector.Epic.webservices.user.services._2011.common.epic_com.UpdateUserDemographicsResponse", "result", "", "void"), 86);
      receiveErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "receiveErrorupdateUserDemographics", "eldevan.connector.Epic.webservices.user.services._2011.common.epic_com.UserCallbackHandler", "java.lang.Exception", "e", "", "void"), 93);
      // The modifier string "8" is the java.lang.reflect.Modifier value for static. This part is
      // the one the static block passes to initLogger.
      staticInitJoinPoint = factory.makeSJP("staticinitialization", factory.makeInitializerSig("8", "eldevan.connector.Epic.webservices.user.services._2011.common.epic_com.UserCallbackHandler"), 0);
   }
}
