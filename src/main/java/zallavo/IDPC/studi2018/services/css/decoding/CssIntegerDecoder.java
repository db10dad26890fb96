/*
 * Parses with Integer.parseInt, which rejects surrounding spaces and units such as "px".
 */
package zallavo.IDPC.studi2018.services.css.decoding;

/**
 * Decodifica un numero intero.
 *
 */
public class CssIntegerDecoder implements CssPropertyDecoder<String, Integer>
{
	@Override
	public Integer decode(String pValue)
	{
		return Integer.parseInt(pValue);
	}
}
