/*
 * Stand-in for the host program's general checked exception.
 */
package sailpoint.tools;

public class GeneralException extends Exception {

    private static final long serialVersionUID = 1L;

    public GeneralException(String message) {
        super(message);
    }
}
