/*
 * Stand-in for the host program's account filter, handed to iterate; it holds no terms.
 */
package eldevan;

public class Filter {
}
