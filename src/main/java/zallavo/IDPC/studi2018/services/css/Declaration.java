package zallavo.IDPC.studi2018.services.css;

/**
 * Dichiarazione css "proprieta': valore".
 *
 */
public class Declaration
{
	private String mProperty;
	private String mValue;

	/**
	 * @param pDeclaration Testo "property: value"; property is the part before the first ':', value the rest, both trimmed.
	 */
	public Declaration(String pDeclaration)
	{
		// The text must contain ':'. Only the first one splits, so "a: b:c" gives property "a" and
		// value "b:c".
		int separator = pDeclaration.indexOf(':');
		mProperty = pDeclaration.substring(0, separator).trim();
		mValue = pDeclaration.substring(separator + 1).trim();
	}


	public String getProperty()
	{
		return mProperty;
	}


	public String getValue()
	{
		return mValue;
	}
}
