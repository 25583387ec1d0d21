package eldevan.connector.Epic;

/**
 * One record of a GetRecordsResult.
 */
public class ResultRecord {
}
