/*
 * Holds one status row: the label text, an icon resource id, and a highlight value where 1
 * recolors the label.
 */
package app.status;

public class StatusItem {

    public String label;
    public int iconRes;
    public int highlightColor;

    public StatusItem(String label, int iconRes, int highlightColor){
        this.label = label;
        this.iconRes = iconRes;
        this.highlightColor = highlightColor;
    }
}
