package zallavo.IDPC.studi2018.services.css.decoding;

/**
 * Decodifica word-wrap: vero per break-word; null per una parola chiave sconosciuta.
 *
 */
public class CssWordWrapDecoder implements CssPropertyDecoder<String, Boolean>
{
	@Override
	public Boolean decode(String pValue)
	{
		// The result is a boxed Boolean, so an unknown keyword gives null rather than false.
		switch(pValue)
		{
			case "normal":
				return false;
			case "break-word":
				return true;
			default:
				return null;
		}
	}
}
