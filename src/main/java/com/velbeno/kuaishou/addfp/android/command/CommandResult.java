/*
 * Plain holder for a command's outcome: an int result code plus separate success and error message
 * strings, all public and mutable, with toString printing all three.
 */
package com.velbeno.kuaishou.addfp.android.command;

public class CommandResult {
    public int result;
    public String successMsg;
    public String errorMsg;

    public CommandResult(int result, String successMsg, String errorMsg) {
        this.result = result;
        this.successMsg = successMsg;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        // String concatenation prints a null message as the text null inside the quotes, not as an
        // empty string.
        return "CommandResult{result=" + this.result + ", successMsg='" + this.successMsg + '\'' + ", errorMsg='" + this.errorMsg + '\'' + '}';
    }
}
