/*
 * Carries a title string and a value string, each with a getter and a setter. Each constructor and
 * accessor reports entry, exit or a thrown failure to the class's ConnectorTracingAspect around
 * its single field read or write, and rethrows any failure unchanged. Static setup must finish
 * first: the join point descriptions, then the aspect instance, then the logger.
 */
package eldevan.connector.Epic;

import connector.common.logging.ConnectorTracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RecordField 
{
  /**
   * Both fields stay null until their setters run; no setter checks or changes its input.
   */
  private String title; 
  private String value; 
    
    
  /**
   * The aspect instance used by every traced call below; it is set once in the static block and
   * read only through the localAspectOf accessor.
   */
  private static transient ConnectorTracingAspect aspectInstance; 
  private static JoinPoint.StaticPart joinPointConstructor; 
  private static JoinPoint.StaticPart joinPointGetTitle; 
  private static JoinPoint.StaticPart joinPointSetTitle; 
  private static JoinPoint.StaticPart joinPointGetValue; 
  private static JoinPoint.StaticPart joinPointSetValue; 
  private static JoinPoint.StaticPart joinPointStaticInit; 
    
  public RecordField() 
  { 
    // Built outside the try so the catch can still pass it to traceConstructorThrow.
    JoinPoint thisJoinPoint = Factory.makeJP(joinPointConstructor, this, this); 
    try 
    { 
      // A failure in the entry or exit trace is caught by the same handler and traced as a
      // constructor throw.
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(thisJoinPoint);
        ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(thisJoinPoint); 
        return; 
    }
    catch (Throwable t) 
    { 
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(thisJoinPoint, t); 
      throw t; 
    }
  } 
     
  public String getTitle() 
  { 
    JoinPoint thisJoinPoint = Factory.makeJP(joinPointGetTitle, this, this); 
    try 
    { 
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(thisJoinPoint); 
      // Read into a local so the value given to the exit trace and the value returned are the same
      // reference.
      String result = this.title; 
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(thisJoinPoint, result); 
      return result; 
    }
    catch (Throwable t) 
    { 
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(thisJoinPoint,t); throw t; }
        
  } 
     
  public void setTitle(String title) 
  { 
    // The incoming title travels in the join point, so the entry trace sees it before the
    // assignment.
    JoinPoint thisJoinPoint = Factory.makeJP(joinPointSetTitle, this, this, title); 
    try 
    { 
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(thisJoinPoint); 
      {
          this.title = title; }
      // A void setter reports null as its result to the exit trace.
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(thisJoinPoint, null); 
      return; 
    }
    catch (Throwable t) 
    { 
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(thisJoinPoint, t); 
      throw t; 
    }
  } 
     
  public String getValue() 
  { 
    JoinPoint thisJoinPoint = Factory.makeJP(joinPointGetValue, this, this); 
    try 
    { 
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(thisJoinPoint); 
      String result = this.value; 
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(thisJoinPoint, result); 
      return result; 
    }
    catch (Throwable t)
    { 
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(thisJoinPoint, t); 
      throw t; 
    }
  } 
     
  public void setValue(String value) 
  { 
    JoinPoint thisJoinPoint = Factory.makeJP(joinPointSetValue, this, this, value); 
    try 
    { 
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(thisJoinPoint); 
      {
          this.value = value; }
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(thisJoinPoint, null); 
      return; 
    }
    catch (Throwable t) 
    { 
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(thisJoinPoint, t); 
    // The try body throws no checked exceptions, so rethrowing the Throwable compiles and the
    // caller gets the original exception.
    throw t; }
  } 
         
    // Looked up by name by the AspectJ runtime for the per-type-within aspect.
    public static ConnectorTracingAspect ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf() { 
        return aspectInstance; 
    } 
     
     
    private static void initJoinPoints() { 
        // One static part per traced member, each pairing a join point kind with a signature of
        // modifiers, names, parameter types and names, exceptions and return type.
        Factory factory= new Factory("RecordField.java", RecordField.class); 
        joinPointConstructor= factory.makeSJP("constructor-execution",factory.makeConstructorSig("1", "eldevan.connector.Epic.RecordField", "", "", ""), 7); 
        joinPointGetTitle=factory.makeSJP("method-execution",factory.makeMethodSig("1", "getTitle", "eldevan.connector.Epic.RecordField", "", "", "", "java.lang.String"), 13); 
        joinPointSetTitle=factory.makeSJP("method-execution",factory.makeMethodSig("1", "setTitle", "eldevan.connector.Epic.RecordField", "java.lang.String", "title", "", "void"), 17); 
        joinPointGetValue=factory.makeSJP("method-execution",factory.makeMethodSig("1", "getValue", "eldevan.connector.Epic.RecordField", "", "", "", "java.lang.String"), 21); 
        joinPointSetValue=factory.makeSJP("method-execution",factory.makeMethodSig("1", "setValue", "eldevan.connector.Epic.RecordField", "java.lang.String", "value", "", "void"), 25); 
        joinPointStaticInit=factory.makeSJP("staticinitialization",factory.makeInitializerSig("8", "eldevan.connector.Epic.RecordField"), 0); 
    } 
     
  static { 
    // Order matters: initLogger reads joinPointStaticInit and goes through the accessor, so both
    // the join points and aspectInstance must be set before that call.
    initJoinPoints(); 
    aspectInstance = ConnectorTracingAspect.ajc$createAspectInstance("eldevan.connector.Epic.RecordField");
    ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().initLogger(joinPointStaticInit); 
  } 

     
}
