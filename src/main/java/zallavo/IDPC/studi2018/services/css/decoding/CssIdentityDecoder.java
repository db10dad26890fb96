/*
 * Returns the value unchanged, for properties whose text needs no conversion.
 */
package zallavo.IDPC.studi2018.services.css.decoding;

/**
 * Restituisce il valore invariato.
 *
 */
public class CssIdentityDecoder implements CssPropertyDecoder<String, String>
{
	@Override
	public String decode(String pValue)
	{
		return pValue;
	}
}
