package eldevan.connector.Epic.webservices.faults._2004_05.interconnect.com.epicsystems;

/**
 * The InternalFault detail that an Epic web service returns with a fault message.
 */
public class InternalFault {
}
