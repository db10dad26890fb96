package zallavo.IDPC.studi2018.services.css;

/**
 * Classe eccezione generica relativa al CSS.
 *
 */
public class CssException extends Exception
{
	/**
	 * Used for selector types the parser does not handle.
	 */
	public CssException(String pMessage)
	{
		super(pMessage);
	}
	
	
	public CssException(Throwable pThrowable)
	{
		super(pThrowable);
	}
}
