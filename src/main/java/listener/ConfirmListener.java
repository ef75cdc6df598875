/*
 * A callback told which button confirmed, given as an int code.
 */
package listener;

public interface ConfirmListener {
    void onConfirm(int button);
}
