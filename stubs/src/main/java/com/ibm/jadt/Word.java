/* Stand-in for the driver API (package com.ibm.jadt) that the drivers are written against; written from its callers. */
package com.ibm.jadt;

public interface Word {
    String getWord();
    int size();
    String getType();
    void setType(String type);
    String getSource();
    void setSource(String source);
    String getPronunciation();
    void setPronunciation(String pronunciation);
    DictionaryRecord getRecord(int ord);
    void setRecord(int ord, DictionaryRecord record);
    boolean equals(Word word);
    void play();
}
