package model;

/**
 * An item built from JSON.
 */
public interface ParsedItem {
}
