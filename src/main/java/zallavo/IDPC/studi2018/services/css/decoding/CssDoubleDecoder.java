/*
 * Parses with Double.parseDouble, which ignores surrounding whitespace but rejects units such as
 * "px".
 */
package zallavo.IDPC.studi2018.services.css.decoding;

/**
 * Decodifica un numero decimale.
 *
 */
public class CssDoubleDecoder implements CssPropertyDecoder<String, Double>
{
	@Override
	public Double decode(String pValue)
	{
		return Double.parseDouble(pValue);
	}
}
