// Small working replacement for a lucky-wheel library's slot (not served): its text and colour.
package rubikstudio.library.model;

public class LuckyItem {
    public String topText;
    public int color;
}
