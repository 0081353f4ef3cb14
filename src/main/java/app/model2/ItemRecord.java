package app.model2;

public class ItemRecord {
    public String label;
    public int count;
}
