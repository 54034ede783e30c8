package beltavia.system;

/**
 * Exception, wenn ObjectId unaufloesliche Inkonsistenzen hat.
 */
public class ObjectIdException extends Exception
{

    /**
     * This is a checked exception, so callers must declare or catch it.
     */
    public ObjectIdException()
    {
        super();
    }

    public ObjectIdException(String message)
    {
        super(message);
    }

}
