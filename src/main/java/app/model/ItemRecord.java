/*
 * Mutable holder that pairs a text label with an integer count.
 */
package app.model;

public class ItemRecord {
    public String label;
    public int count;
}
