package zallavo.IDPC.studi2018.services.css.decoding;

import java.awt.Font;

/**
 * Decodifica font-style nello stile di Font; null per una parola chiave sconosciuta.
 *
 */
public class CssFontStyleDecoder implements CssPropertyDecoder<String, Integer>
{
	@Override
	public Integer decode(String pValue)
	{
		// Exact, case-sensitive match. "oblique" gives null, and a null value throws.
		switch(pValue)
		{
			case "normal":
				return Font.PLAIN;
			case "italic":
				return Font.ITALIC;
			default:
				return null;
		}
	}
}
