/*
 * Maps the nine compass keywords of -mxf-gbc-anchor to GridBagConstraints constants. Matching is
 * case-sensitive with no trimming, so text such as "North" or " north" returns null.
 */
package zallavo.IDPC.studi2018.services.css.decoding;

import java.awt.GridBagConstraints;

/**
 * Decodifica -mxf-gbc-anchor nelle costanti di GridBagConstraints; null per una parola chiave sconosciuta.
 *
 */
public class CssMxfGbcAnchorDecoder implements CssPropertyDecoder<String, Integer>
{
	@Override
	public Integer decode(String pValue)
	{
		// A String switch throws NullPointerException when pValue is null.
		switch(pValue)
		{
			case "center":
				return GridBagConstraints.CENTER;
			case "north":
				return GridBagConstraints.NORTH;
			case "northeast":
				return GridBagConstraints.NORTHEAST;
			case "east":
				return GridBagConstraints.EAST;
			case "southeast":
				return GridBagConstraints.SOUTHEAST;
			case "south":
				return GridBagConstraints.SOUTH;
			case "southwest":
				return GridBagConstraints.SOUTHWEST;
			case "west":
				return GridBagConstraints.WEST;
			case "northwest":
				return GridBagConstraints.NORTHWEST;
			default:
				return null;
		}
	}
}
