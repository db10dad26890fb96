/*
 * Demonstrates the style service end to end. It loads a stylesheet from the first argument, or
 * /css/default.css when there is none, and prints the font size, colour, anchor and left margin
 * resolved for four elements. It then registers an observer and switches size modes, so the
 * observer reprints every element's font size after each switch. The elements array is final so
 * the anonymous observer can read it.
 */
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.util.Observable;
import java.util.Observer;

import zallavo.IDPC.studi2018.services.css.Css;
import zallavo.IDPC.studi2018.services.css.CssService;
import zallavo.IDPC.studi2018.services.view.Styled;

/**
 * Esempio: carica un foglio css, risolve lo stile di alcuni elementi e ne segue le dimensioni dei font nelle modalita' di simulazione.
 *
 */
@SuppressWarnings("deprecation")
public class CssExample
{
	/**
	 * Fallback for elements whose selectors set no font properties, so size 11 shows through
	 * wherever nothing is declared.
	 */
	private static final Font DEFAULT_FONT = new Font("Dialog", Font.PLAIN, 11);

	public static void main(String[] pArgs) throws Exception
	{
		final Css css = new CssService(pArgs.length > 0 ? pArgs[0] : "/css/default.css").getCss();
		// Each element gets its style from one source: a class, a base selector, an id, or an
		// inline style.
		final Element[] elements = {
			new Element("titolo", null, null, "titoloQuadro", null),
			new Element("campo", "textfield", null, null, null),
			new Element("testata", null, "H00101", null, null),
			new Element("inline", null, null, null, "color: #336699; -mxf-gbc-anchor: north; margin-left: 4")
		};
		for(Element element : elements)
		{
			// Unmatched properties print their fallbacks: a null colour, the CENTER anchor and
			// margin 0. The inline element instead shows the NORTH anchor and margin 4.
			System.out.println(element.mLabel + ": font " + css.getFont(element, DEFAULT_FONT).getSize()
				+ ", color " + css.getColor(element, null)
				+ ", anchor " + css.getGbcAnchor(element, GridBagConstraints.CENTER)
				+ ", margin-left " + css.getMarginLeft(element, 0));
		}
		// The observer is added before the mode switches, because notifications sent before it is
		// registered never reach it.
		css.addObserver(new Observer()
		{
			@Override
			public void update(Observable pObservable, Object pArg)
			{
				StringBuilder sizes = new StringBuilder("font sizes:");
				for(Element element : elements)
				{
					sizes.append(" ").append(element.mLabel).append("=").append(css.getFont(element, DEFAULT_FONT).getSize());
				}
				System.out.println(sizes);
			}
		});
		System.out.println("simulazioneGrandi");
		// With default.css, CssTest expects the titoloQuadro size to become 24 here and to return
		// to 18 after simulazioneNormali.
		css.simulazioneGrandi();
		System.out.println("simulazioneNormali");
		css.simulazioneNormali();
	}


	/**
	 * Elemento grafico d'esempio.
	 */
	private static class Element implements Styled
	{
		private String mLabel;
		private String mBaseSelectorName;
		private String mId;
		private String mStyleClass;
		private String mStyle;

		/**
		 * Argument order is the label, then base selector, id, class and inline style; the label
		 * is used only for printing.
		 */
		private Element(String pLabel, String pBaseSelectorName, String pId, String pStyleClass, String pStyle)
		{
			mLabel = pLabel;
			mBaseSelectorName = pBaseSelectorName;
			mId = pId;
			mStyleClass = pStyleClass;
			mStyle = pStyle;
		}

		@Override
		public String getBaseSelectorName()
		{
			return mBaseSelectorName;
		}

		@Override
		public String getId()
		{
			return mId;
		}

		@Override
		public String getStyleClass()
		{
			return mStyleClass;
		}

		@Override
		public String getStyle()
		{
			return mStyle;
		}
	}
}
