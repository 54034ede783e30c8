package beltavia.system;

/**
 * Markierungsinterface fuer Chart-Eintraege.
 */
 
public interface ChartEntryObject{}
