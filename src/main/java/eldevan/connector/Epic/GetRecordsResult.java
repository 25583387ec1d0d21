/*
 * Holds the outcome of a record search: two string fields, a list of ResultRecord entries and a
 * SearchStateContext, each with a getter and a setter. Every constructor and accessor does its
 * work inside calls to the class's ConnectorTracingAspect. It makes an entry call, reads or writes
 * the field, then makes an exit call; if anything in between fails, it makes a throw call and
 * rethrows. The static block must finish before any of this runs: it builds one
 * JoinPoint.StaticPart per member, then the aspect instance, then sets up the logger. No field is
 * checked or copied, so callers get back exactly what was last set.
 */
package eldevan.connector.Epic;

import connector.common.logging.ConnectorTracingAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GetRecordsResult 
  { 
    /**
     * Kept as a String, not a boolean, and never parsed or checked here; null until its setter
     * runs.
     */
    private String isEnRolSearch; 
    private String enRolSearchAborted; 
    /**
     * Held by reference: the setter keeps the caller's list and the getter returns that same
     * object, so a change made through any holder shows up in all of them; null until set.
     */
    private List<ResultRecord> lstlRecords; 
    /**
     * Stored and returned as the same reference without copying; null until set.
     */
    private SearchStateContext searchStateContext; 
    
    /**
     * The one aspect instance for this class, created in the static block; every traced call
     * reaches it through the localAspectOf accessor, so it must be set before any constructor or
     * accessor runs.
     */
    private static transient ConnectorTracingAspect aspectInstance; 
    /**
     * Static descriptions of each traced member, built once in initJoinPoints; Factory.makeJP
     * joins one with the target and arguments on each call.
     */
    private static JoinPoint.StaticPart joinPointConstructor; 
    private static JoinPoint.StaticPart joinPointGetIsEnRolSearch; 
    private static JoinPoint.StaticPart joinPointSetIsEnRolSearch; 
    private static JoinPoint.StaticPart joinPointGetEnRolSearchAborted; 
    private static JoinPoint.StaticPart joinPointSetEnRolSearchAborted; 
    private static JoinPoint.StaticPart joinPointGetLstlRecords; 
    private static JoinPoint.StaticPart joinPointSetLstlRecords; 
    private static JoinPoint.StaticPart joinPointGetSearchStateContext; 
    private static JoinPoint.StaticPart joinPointSetSearchStateContext; 
    private static JoinPoint.StaticPart joinPointStaticInit; 
    
    public GetRecordsResult() { 
        // The join point is built before the try so the catch block can still report it; the new
        // object is passed as both this and target.
        JoinPoint thisJoinPoint=Factory.makeJP(joinPointConstructor, this,this); 
        // The entry and exit calls sit inside the same try, so a failure raised by the tracing
        // calls themselves also goes through traceConstructorThrow before it is rethrown.
        try { ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(thisJoinPoint); 
        ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(thisJoinPoint); 
        return; 
        }
         catch (Throwable t) { 
         ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(thisJoinPoint,t); 
        // Rethrowing the caught Throwable compiles because the try body throws no checked
        // exceptions, so the caller gets the original exception unchanged once it has been traced.
        throw t; 
        }
    }
     
    public String getIsEnRolSearch() { 
      JoinPoint thisJoinPoint=Factory.makeJP(joinPointGetIsEnRolSearch, this,this); 
      try { 
          ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(thisJoinPoint); 
          // The field is read into a local so that the object passed to traceMethodExit is exactly
          // the one returned.
          String result=this.isEnRolSearch; 
          ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(thisJoinPoint,result); 
          return result; }
      catch (Throwable t) { 
          ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(thisJoinPoint,t); 
          throw t; 
      }
    } 
   
    public void setIsEnRolSearch(String isEnRolSearch) { 
      // The new value goes into the join point as its argument, so the entry trace can see it
      // before the field changes.
      JoinPoint thisJoinPoint=Factory.makeJP(joinPointSetIsEnRolSearch, this,this,isEnRolSearch); 
      try { ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(thisJoinPoint); 
          { 
              this.isEnRolSearch = isEnRolSearch; 
          }
      // A void setter reports null as its result to the exit trace.
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(thisJoinPoint, null); 
      return; 
      }
       catch (Throwable t) { 
          ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(thisJoinPoint,t); 
      throw t; 
      }
       
    } 
     
    public String getEnRolSearchAborted() { 
      JoinPoint thisJoinPoint=Factory.makeJP(joinPointGetEnRolSearchAborted, this,this); 
      try { 
          ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(thisJoinPoint); 
          String result=this.enRolSearchAborted; 
          ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(thisJoinPoint,result); 
          return result; 
      }
      catch (Throwable t) { 
          ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(thisJoinPoint,t); 
      throw t; 
      }
       
    } 
     
    public void setEnRolSearchAborted(String enRolSearchAborted) { 
      JoinPoint thisJoinPoint=Factory.makeJP(joinPointSetEnRolSearchAborted, this,this,enRolSearchAborted); 
      try { 
          ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(thisJoinPoint); 
          { this.enRolSearchAborted = enRolSearchAborted; }
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(thisJoinPoint, null); 
      return; 
      }
       catch (Throwable t) { 
              ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(thisJoinPoint,t); 
      throw t; 
      }
        
    } 
     
    public List<ResultRecord> getLstlRecords() { 
      JoinPoint thisJoinPoint=Factory.makeJP(joinPointGetLstlRecords, this,this); 
      try { ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(thisJoinPoint); 
          { 
              // Returns the stored list itself, not a copy; a caller that changes it changes this
              // object's state.
              List<ResultRecord> result=this.lstlRecords; 
                  ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(thisJoinPoint,result); 
                  return result; 
          }
        
      }
      catch (Throwable t) { 
          ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(thisJoinPoint,t);
          throw t; 
     }
     
    } 
     
    public void setLstlRecords(List<ResultRecord> lstlRecords) { 
      JoinPoint thisJoinPoint=Factory.makeJP(joinPointSetLstlRecords, this,this,lstlRecords); 
      try { 
          ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(thisJoinPoint); 
          { 
              // Stores the caller's list reference directly; null is accepted and later returned
              // as it is.
              this.lstlRecords = lstlRecords; 
          }
        
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(thisJoinPoint, null); 
      return; 
      }
       catch (Throwable t) { 
              ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(thisJoinPoint,t); 
      throw t; 
      }
       
    } 
     
    public SearchStateContext getSearchStateContext() { 
      JoinPoint thisJoinPoint=Factory.makeJP(joinPointGetSearchStateContext, this,this); 
        try { 
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(thisJoinPoint); 
            {
                SearchStateContext result=this.searchStateContext; 
                  ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(thisJoinPoint,result); 
                  return result; 
            }
        
        }
        catch (Throwable t) { 
              ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(thisJoinPoint,t); 
            throw t; 
        }
       
    } 
     
    public void setSearchStateContext(SearchStateContext searchStateContext) { 
      JoinPoint thisJoinPoint=Factory.makeJP(joinPointSetSearchStateContext, this,this,searchStateContext); 
      try { ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(thisJoinPoint); 
          { 
              this.searchStateContext = searchStateContext; 
          }
      ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(thisJoinPoint, null); 
      return; 
      }
       catch (Throwable t) { 
     ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(thisJoinPoint,t); 
     throw t; 
      }
       
    } 
         
    // Looked up by name by the AspectJ runtime for the per-type-within aspect.
    public static ConnectorTracingAspect ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf() { 
        // The static block assigns aspectInstance before its own first call to this accessor, and
        // class initialization finishes before any instance member can run, so traced members see
        // the instance created there.
        return aspectInstance; 
    } 
     
     
    private static void initJoinPoints() { 
        // The file name and class given to Factory mark where these join points come from; each
        // makeSJP pairs a join point kind with a signature built from modifiers, name, declaring
        // type, parameter types, parameter names, exception types and return type.
        Factory factory= new Factory("GetRecordsResult.java", GetRecordsResult.class); 
        joinPointConstructor= factory.makeSJP("constructor-execution",factory.makeConstructorSig("1", "eldevan.connector.Epic.GetRecordsResult", "", "", ""), 9); 
        joinPointGetIsEnRolSearch=factory.makeSJP("method-execution",factory.makeMethodSig("1", "getIsEnRolSearch", "eldevan.connector.Epic.GetRecordsResult", "", "", "", "java.lang.String"), 17); 
        // Setter signatures name one parameter type and its name, matching the single argument
        // each setter passes to makeJP.
        joinPointSetIsEnRolSearch=factory.makeSJP("method-execution",factory.makeMethodSig("1", "setIsEnRolSearch", "eldevan.connector.Epic.GetRecordsResult", "java.lang.String", "isEnRolSearch", "", "void"), 21); 
        joinPointGetEnRolSearchAborted=factory.makeSJP("method-execution",factory.makeMethodSig("1", "getEnRolSearchAborted", "eldevan.connector.Epic.GetRecordsResult", "", "", "", "java.lang.String"), 25); 
        joinPointSetEnRolSearchAborted=factory.makeSJP("method-execution",factory.makeMethodSig("1", "setEnRolSearchAborted", "eldevan.connector.Epic.GetRecordsResult", "java.lang.String", "enRolSearchAborted", "", "void"), 29); 
        joinPointGetLstlRecords=factory.makeSJP("method-execution",factory.makeMethodSig("1", "getLstlRecords", "eldevan.connector.Epic.GetRecordsResult", "", "", "", "java.util.List"), 33); 
        joinPointSetLstlRecords=factory.makeSJP("method-execution",factory.makeMethodSig("1", "setLstlRecords", "eldevan.connector.Epic.GetRecordsResult", "java.util.List", "lstlRecords", "", "void"), 37); 
        joinPointGetSearchStateContext=factory.makeSJP("method-execution",factory.makeMethodSig("1", "getSearchStateContext", "eldevan.connector.Epic.GetRecordsResult", "", "", "", "eldevan.connector.Epic.SearchStateContext"), 41); 
        joinPointSetSearchStateContext=factory.makeSJP("method-execution",factory.makeMethodSig("1", "setSearchStateContext", "eldevan.connector.Epic.GetRecordsResult", "eldevan.connector.Epic.SearchStateContext", "searchStateContext", "", "void"), 45); 
        // The static-initialization join point is the one handed to initLogger; no accessor uses
        // it.
        joinPointStaticInit=factory.makeSJP("staticinitialization",factory.makeInitializerSig("8", "eldevan.connector.Epic.GetRecordsResult"), 0); 
    } 
     
  static { 
    // Order matters: the join points must exist before initLogger reads joinPointStaticInit, and
    // aspectInstance must be assigned before the accessor is called two lines down, or that call
    // would dereference null.
    initJoinPoints(); 
    // The aspect instance is requested with this class's fully qualified name and kept in this
    // class's own static field.
    aspectInstance = ConnectorTracingAspect.ajc$createAspectInstance("eldevan.connector.Epic.GetRecordsResult");
    ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().initLogger(joinPointStaticInit); 
  } 

     
}
