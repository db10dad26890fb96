package zallavo.IDPC.studi2018.services.css.decoding;

import java.awt.Font;

/**
 * Decodifica font-weight nello stile di Font; null per una parola chiave sconosciuta.
 *
 */
public class CssFontWeightDecoder implements CssPropertyDecoder<String, Integer>
{
	@Override
	public Integer decode(String pValue)
	{
		// Keywords only: numeric weights such as "700" give null, as does "Bold".
		switch(pValue)
		{
			case "normal":
				return Font.PLAIN;
			case "bold":
				return Font.BOLD;
			default:
				return null;
		}
	}
}
