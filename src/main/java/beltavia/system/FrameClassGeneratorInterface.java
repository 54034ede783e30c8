package beltavia.system;

/**
 * Marks the frame classes (MsFrame and its subclasses).
 */
public interface FrameClassGeneratorInterface {
}
