package zallavo.IDPC.studi2018.services.css.decoding;

/**
 * Decodifica il primo carattere del valore.
 *
 */
public class CssCharacterDecoder implements CssPropertyDecoder<String, Character>
{
	@Override
	public Character decode(String pValue)
	{
		// Only the first character counts: "WX" gives 'W'. An empty value throws.
		return pValue.charAt(0);
	}
}
