package zallavo.IDPC.studi2018.services.css.decoding;

import java.awt.GridBagConstraints;

/**
 * Decodifica -mxf-gbc-fill nelle costanti di GridBagConstraints; null per una parola chiave sconosciuta.
 *
 */
public class CssMxfGbcFillDecoder implements CssPropertyDecoder<String, Integer>
{
	@Override
	public Integer decode(String pValue)
	{
		// Only these four exact lowercase keywords map. Tests show an unknown one ends in
		// NullPointerException rather than the default.
		switch(pValue)
		{
			case "none":
				return GridBagConstraints.NONE;
			case "horizontal":
				return GridBagConstraints.HORIZONTAL;
			case "vertical":
				return GridBagConstraints.VERTICAL;
			case "both":
				return GridBagConstraints.BOTH;
			default:
				return null;
		}
	}
}
