/*
 * Holds one riddle's text, which cannot change after construction.
 */
package p2;

public class Riddle
{
    private final String text;

    public Riddle(String text)
    {
        this.text = text;
    }

    public String text()
    {
        return text;
    }
}
