/*
 * Builds byte arrays for text lines laid out to a fixed number of characters per line, plus fixed
 * control sequences for font size and paper cutting. Each text method ends its line with a newline
 * and encodes with the platform default charset. Widths are therefore counted in characters, not
 * bytes.
 */
package mivitra.jenish.earn.money.Util;

public class PrinterUtil {

    private int length;

    public PrinterUtil(int length) {
        this.length = length;
    }

    public byte[] printLine() {
        String line = "\n";
        return line.getBytes();
    }

    public byte[] dottedLine() {
        // A new char array is filled with \0, so replacing \0 gives length copies of the fill
        // character; length 5 yields five dots plus a newline.
        String line = new String(new char[length]).replace("\0", ".") + "\n";
        return line.getBytes();
    }

    public byte[] alignCenter(String line) {
        int lineLength = line.length();
        // Integer division rounds the padding down: a 6-character line in width 11 gets 2 spaces.
        // A line as wide as length or wider is left unpadded.
        int j = (length - lineLength) / 2;
        String padding;
        if(length > lineLength) {
            padding = new String(new char[j]).replace("\0", " ");
            line = padding + line;
        }
        line += "\n";
        return line.getBytes();
    }

    public byte[] alignRight(String str) {
        int strLength = str.length();
        String padding;
        if(length >= strLength) {
            padding = new String(new char[length - strLength]).replace("\0", " ");
            str = padding + str;
        }
        str += "\n";
        return str.getBytes();
    }

    public byte[] leftRightAlign(String str1, String str2) {
        String ans = str1 +" "+ str2;
        // Padding fills the line to length-1 characters. Example: width 20 with Tea and 5 gives
        // 19-(3+1) = 15 spaces and 19 characters before the newline. When the two strings do not
        // fit, they are joined by one space and the line runs long.
        if(ans.length() < length-1) {
            int j = (length-1) - (str1.length() + str2.length());
            String padding = new String(new char[j]).replace("\0", " ");
            ans = str1 + padding + str2;
        }
        ans += "\n";
        return ans.getBytes();
    }

    public byte[] smallFont() {
        String size = Character.toString((char) 27) + "" + Character.toString((char) 33) + "" + Character.toString((char) 0);
        return size.getBytes();
    }

    public byte[] bigFont() {
        // Differs from smallFont only in the last character of the three-character sequence.
        String size = Character.toString((char) 27) + "" + Character.toString((char) 33) + "" + Character.toString((char) 16);
        return size.getBytes();
    }

    public static byte[] cutPaper = new byte[]{10, 13, 10, 13, 10, 13, 27, 105, 0, 10, 13};
}
