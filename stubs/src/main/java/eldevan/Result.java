/*
 * Stand-in for the host program's operation result: a status, messages and the account object
 * the connector hands back.
 */
package eldevan;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Result {

    public enum Status {
        Committed, Failed
    }

    private final Status status;
    private List<String> messages = new ArrayList<>();
    private Map<String, Object> object;

    public Result(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public void add(String message) {
        messages.add(message);
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public Map<String, Object> getObject() {
        return object;
    }

    public void setObject(Map<String, Object> object) {
        this.object = object;
    }
}
