/*
 * Stand-in for the host program's request item: one attribute name and value, and the result
 * the connector gives that item.
 */
package eldevan;

public class Item {

    private final String name;
    private final Object value;
    private Result result;

    public Item(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
