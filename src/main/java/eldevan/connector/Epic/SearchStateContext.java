package eldevan.connector.Epic;

/**
 * The search state that a GetRecordsResult hands back for the next page of records.
 */
public class SearchStateContext {
}
