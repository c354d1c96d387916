package com.prirotix.guardian.entity;

/**
 * A topic of the health knowledge articles; each topic is one tab.
 */
public class KnowledgeTopic {
    private String Id;
    private String Name;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }
}
