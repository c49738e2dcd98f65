/*
 * Holds one item's id, name, URL, size, type and tag list; the list reference is stored as passed,
 * so later changes to it show here.
 */
package model;

import java.util.ArrayList;

public final class TagEntry {
    public String name;
    public String url, id, type;
    public long size;
    public ArrayList<String> tags;

    public TagEntry(String id, String name, String url, long size, String type, ArrayList<String> tags){
        this.id = id;
        this.name = name;
        this.url = url;
        this.size = size;
        this.type = type;
        this.tags = tags;
    }
}
