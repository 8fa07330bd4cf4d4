/* Stand-in for the driver API (package com.ibm.jadt) that the drivers are written against; written from its callers. */
package com.ibm.jadt;

/**
 * One entry of a chain: a word name with its description, type, pronunciation and usage, and
 * the next record of the chain.
 */
public class DictionaryRecord {
    private String wordName;
    private String description;
    private String type;
    private String pronunciation;
    private String usage;
    private DictionaryRecord nextRecord;

    public String getWordName() { return wordName; }
    public void setWordName(String wordName) { this.wordName = wordName; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getPronunciation() { return pronunciation; }
    public void setPronunciation(String pronunciation) { this.pronunciation = pronunciation; }
    public String getUsage() { return usage; }
    public void setUsage(String usage) { this.usage = usage; }
    public DictionaryRecord getNextRecord() { return nextRecord; }
    public void setNextRecord(DictionaryRecord nextRecord) { this.nextRecord = nextRecord; }
}
