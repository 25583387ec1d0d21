/*
 * Checks that several generated Epic web-service types keep the values set on them, and that some
 * of their methods write entry and exit lines at FINE to a java.util.logging logger named after
 * their class. The helper traceOf attaches a capturing handler to that logger, runs the given
 * calls and then detaches it, so each assertion sees only the lines that its own calls produced.
 * The single test takes a fault message, a callback handler, a record field and a records result
 * in turn.
 */
package eldevan.connector.Epic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

import eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.ApplicationFault;
import eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems.InternalFault;
import eldevan.connector.Epic.webservices.personnelmanagement2015.IPersonnelManagement2015_ViewCurrentReportSelectionCriteria_ApplicationFault_FaultMessage;
import eldevan.connector.Epic.webservices.personnelmanagement2017.IPersonnelManagement2017_GetUserPagerID_InternalFault_FaultMessage;
import eldevan.connector.Epic.webservices.user.services._2011.common.epic_com.UserCallbackHandler;

class EpicWebServiceTypesTest {

    /** Collects what the named logger writes at FINE while the test runs. */
    private static List<String> traceOf(String className, Runnable calls) {
        Logger logger = Logger.getLogger(className);
        List<String> lines = new ArrayList<>();
        // The handler keeps only the unformatted message of each record, so the assertions compare
        // against the raw "Entering ..." and "Exiting ..." text rather than a formatted log line;
        // flush and close have nothing to release.
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                lines.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // FINE records fall below the default INFO level inherited from the root logger, so
        // without this step the handler would receive nothing.
        logger.setLevel(Level.FINE);
        logger.addHandler(handler);
        try {
            calls.run();
        } finally {
            // Loggers from Logger.getLogger are shared across the whole JVM, so the handler is
            // removed and the level reset to null (inherit from parent) even when the calls throw.
            logger.removeHandler(handler);
            logger.setLevel(null);
        }
        return lines;
    }

    @Test
    void typesKeepTheirValuesAndTraceTheirCalls() {
        InternalFault internal = new InternalFault();
        IPersonnelManagement2017_GetUserPagerID_InternalFault_FaultMessage fault =
                new IPersonnelManagement2017_GetUserPagerID_InternalFault_FaultMessage();
        // Only the setter runs inside traceOf, so the first captured line is expected to be the
        // entry line of setFaultMessage.
        List<String> faultTrace = traceOf(fault.getClass().getName(), () -> fault.setFaultMessage(internal));
        assertSame(internal, fault.getFaultMessage());
        // With the no-argument constructor, the expected exception message is the fault class's
        // simple name.
        assertEquals("IPersonnelManagement2017_GetUserPagerID_InternalFault_FaultMessage", fault.getMessage());
        assertTrue(faultTrace.get(0).contains("setFaultMessage"), faultTrace.toString());

        ApplicationFault application = new ApplicationFault();
        IPersonnelManagement2015_ViewCurrentReportSelectionCriteria_ApplicationFault_FaultMessage plain =
                new IPersonnelManagement2015_ViewCurrentReportSelectionCriteria_ApplicationFault_FaultMessage("failed");
        plain.setFaultMessage(application);
        assertSame(application, plain.getFaultMessage());

        Object clientData = new Object();
        UserCallbackHandler[] handler = new UserCallbackHandler[1];
        // The handler is built inside the lambda and passed out through a one-element array,
        // because a lambda cannot assign a local variable; the empty braces make an anonymous
        // subclass.
        List<String> handlerTrace = traceOf(UserCallbackHandler.class.getName(),
                () -> handler[0] = new UserCallbackHandler(clientData) {
                });
        assertSame(clientData, handler[0].getClientData());
        // Only the start and end of the constructor's line are matched, since the argument is
        // rendered through Object.toString, whose hash part differs from run to run.
        assertTrue(handlerTrace.stream().anyMatch(line -> line.startsWith("Entering public")
                && line.endsWith("UserCallbackHandler(java.lang.Object) with [" + clientData + "]")), handlerTrace.toString());

        RecordField field = new RecordField();
        List<String> fieldTrace = traceOf(RecordField.class.getName(), () -> {
            field.setTitle("Department");
            field.getTitle();
        });
        assertEquals("Department", field.getTitle());
        // The expected list fixes the exact trace format: "Entering", the method's toString and
        // its arguments in brackets, then "Exiting" with the returned value, where a void method
        // gives "returning null". There are four lines, in call order.
        assertEquals(List.of(
                "Entering public void eldevan.connector.Epic.RecordField.setTitle(java.lang.String) with [Department]",
                "Exiting public void eldevan.connector.Epic.RecordField.setTitle(java.lang.String) returning null",
                "Entering public java.lang.String eldevan.connector.Epic.RecordField.getTitle() with []",
                "Exiting public java.lang.String eldevan.connector.Epic.RecordField.getTitle() returning Department"),
                fieldTrace);

        // GetRecordsResult is checked only for handing back the same list instance and the same
        // flag string; no trace is captured for it.
        GetRecordsResult records = new GetRecordsResult();
        List<ResultRecord> list = List.of(new ResultRecord());
        records.setLstlRecords(list);
        records.setIsEnRolSearch("Y");
        assertSame(list, records.getLstlRecords());
        assertEquals("Y", records.getIsEnRolSearch());
    }
}
