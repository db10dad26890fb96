/*
 * Exercises the style service the way a caller does. Each test loads a stylesheet through
 * CssService by resource path, builds anonymous Styled elements and checks the values Css
 * resolves. setUp parses /css/test.css again before every test, so each test starts from a fresh
 * sheet. The expected numbers come from the stylesheets' contents, so editing those files means
 * updating these assertions.
 */
package zallavo.IDPC.studi2018.services.css;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.SwingConstants;

import org.junit.Before;
import org.junit.Test;

import zallavo.IDPC.studi2018.services.view.Styled;

/**
 * Test delle funzioni del servizio css, attraverso CssService e Css come li usa un chiamante.
 *
 */
@SuppressWarnings("deprecation")
public class CssTest
{
	/**
	 * Fallback font: its size 12 is what the unstyled assertions check, and the bold fallback is
	 * derived from it.
	 */
	private static final Font DEFAULT_FONT = new Font("Dialog", Font.PLAIN, 12);

	private Css mCss;

	@Before
	public void setUp() throws Exception
	{
		mCss = new CssService("/css/test.css").getCss();
	}


	@Test
	public void loadStripsCommentsBeforeTheFirstSelector()
	{
		// Expects margin-bottom 9 on the base selector label, which depends on comment text before
		// the first selector being stripped during loading.
		assertEquals(9, mCss.getMarginBottom(element("label", null, null, null), 0));
	}


	@Test
	public void loadStripsACommentAcrossTheFirstRead() throws Exception
	{
		// The comment's '/' is the last character of the first 4096-character read.
		char[] filler = new char[4074];
		// ".a { margin-top: 1 }\n" is 21 characters; adding 4074 spaces makes 4095, so the '/'
		// that opens the comment is character 4096.
		Arrays.fill(filler, ' ');
		// Writes long.css beside test.css so it loads with the same /css/ path form;
		// FileOutputStream truncates any earlier copy.
		File file = new File(new File(CssTest.class.getResource("/css/test.css").toURI()).getParentFile(), "long.css");
		OutputStream out = new FileOutputStream(file);
		out.write((".a { margin-top: 1 }\n" + new String(filler) + "/* x */\n.b { margin-top: 2 }\n").getBytes("UTF-8"));
		out.close();
		Css css = new CssService("/css/long.css").getCss();
		// Checking .b as well as .a shows the split comment was removed without damaging the rule
		// after it.
		assertEquals(1, css.getMarginTop(element(null, null, "a", null), 0));
		assertEquals(2, css.getMarginTop(element(null, null, "b", null), 0));
	}


	@Test
	public void parseSharesACommaListBlockAndMergesARepeatedSelector()
	{
		// label and the class titolo share margin-bottom 9 through one comma-separated block, yet
		// their colours differ, so a later block for a repeated selector adds its own
		// declarations.
		Styled label = element("label", null, null, null);
		Styled titolo = element(null, null, "titolo", null);
		assertEquals(9, mCss.getMarginBottom(label, 0));
		assertEquals(9, mCss.getMarginBottom(titolo, 0));
		assertEquals(new Color(0x445566), mCss.getColor(label, null));
		assertEquals(new Color(0x778899), mCss.getColor(titolo, null));
	}


	@Test
	public void resolveGivesBaseThenClassThenIdThenInlineStyle()
	{
		// Each assertion adds one more selector source, and the newest source wins: base, then
		// class, then id, then inline.
		assertEquals(new Color(0x445566), mCss.getColor(element("label", null, null, null), null));
		assertEquals(new Color(0x778899), mCss.getColor(element("label", null, "titolo", null), null));
		assertEquals(new Color(0xaabbcc), mCss.getColor(element("label", "T01", "titolo", null), null));
		assertEquals(new Color(0x010203), mCss.getColor(element("label", "T01", "titolo", "color: #010203"), null));
		// No name matches and the inline style declares another property, so the fallback PINK
		// comes back.
		assertEquals(Color.PINK, mCss.getColor(element("missing", "missing", "missing", "margin-top: 3"), Color.PINK));
	}


	@Test
	public void fontCombinesTheDeclaredValuesOverTheDefault()
	{
		// The class font declares the family, size 18, weight and style, so every part of the
		// fallback is replaced.
		Font font = mCss.getFont(element(null, null, "font", null), DEFAULT_FONT);
		assertEquals("Serif", font.getFamily());
		assertEquals(18, font.getSize());
		assertEquals(Font.BOLD | Font.ITALIC, font.getStyle());
		Font unstyled = mCss.getFont(element(null, null, null, null), DEFAULT_FONT);
		assertEquals(DEFAULT_FONT.getFamily(), unstyled.getFamily());
		assertEquals(12, unstyled.getSize());
		assertEquals(Font.PLAIN, unstyled.getStyle());
		Font bold = DEFAULT_FONT.deriveFont(Font.BOLD);
		// On a bold fallback, font-weight: normal gives PLAIN, while font-style: italic keeps bold
		// and adds italic, so weight and style are applied independently.
		assertEquals(Font.PLAIN, mCss.getFont(element(null, null, null, "font-weight: normal"), bold).getStyle());
		assertEquals(Font.BOLD | Font.ITALIC, mCss.getFont(element(null, null, null, "font-style: italic"), bold).getStyle());
	}


	@Test
	public void coloursAndOpacity()
	{
		Styled label = element("label", null, null, null);
		assertEquals(Color.BLACK, mCss.getBackground(label, null));
		// The opaque flag is true only from 1 up, so the layout class's value gives false even
		// with a true fallback.
		assertFalse(mCss.getOpacity(element(null, null, "layout", null), true));
		assertTrue(mCss.getOpacity(element(null, null, "layout", "opacity: 1"), false));
	}


	@Test
	public void gridBagConstraints()
	{
		Styled layout = element(null, null, "layout", null);
		assertEquals(GridBagConstraints.BOTH, mCss.getGbcFill(layout, GridBagConstraints.NONE));
		assertEquals(GridBagConstraints.NORTHEAST, mCss.getGbcAnchor(layout, GridBagConstraints.CENTER));
		// A delta of 0 requires the exact double parsed from the sheet.
		assertEquals(0.25, mCss.getGbcWeightX(layout, 0), 0);
		assertEquals(1.0, mCss.getGbcWeightY(layout, 0), 0);
	}


	@Test
	public void marginsAndPaddings()
	{
		Styled layout = element(null, null, "layout", null);
		// Comparing lists reports all eight values at once; layout should declare 1 through 8 in
		// top, right, bottom, left order for margins and then paddings.
		assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8), Arrays.asList(
			mCss.getMarginTop(layout, 0), mCss.getMarginRight(layout, 0), mCss.getMarginBottom(layout, 0), mCss.getMarginLeft(layout, 0),
			mCss.getPaddingTop(layout, 0), mCss.getPaddingRight(layout, 0), mCss.getPaddingBottom(layout, 0), mCss.getPaddingLeft(layout, 0)));
	}


	@Test
	public void textSettings()
	{
		Styled layout = element(null, null, "layout", null);
		assertTrue(mCss.getWordWrap(layout, false));
		assertEquals(SwingConstants.RIGHT, mCss.getTextAlign(layout, SwingConstants.LEFT));
		assertEquals(10, mCss.getGeometryFixedWidth(layout, 0));
		// The fixed-width character is the first character of the declared value.
		assertEquals('W', mCss.getGeometryFixedWidthChar(layout, ' '));
	}


	@Test
	public void sizeModesRewriteFontSizesAndNotifyObservers() throws Exception
	{
		Css css = new CssService("/css/default.css").getCss();
		// A one-element array lets the anonymous observer increment a counter that the test reads
		// afterwards.
		final int[] notified = new int[1];
		css.addObserver(new Observer()
		{
			@Override
			public void update(Observable pObservable, Object pArg)
			{
				notified[0]++;
			}
		});
		css.simulazioneGrandi();
		assertSizes(css, 24, 18, 18);
		css.simulazioneMedi();
		assertSizes(css, 20, 14, 14);
		css.simulazioneNormali();
		// Normal mode brings the class, base and id sizes back to 18, 12 and 12.
		assertSizes(css, 18, 12, 12);
		// Three mode switches give three notifications, one per call.
		assertEquals(3, notified[0]);
	}


	@Test
	public void errorsSurfaceInsteadOfTheDefault()
	{
		try
		{
			// The class unknown declares a fill keyword that decodes to null, and the test expects
			// NullPointerException rather than the fallback.
			mCss.getGbcFill(element(null, null, "unknown", null), GridBagConstraints.NONE);
			fail("an unknown keyword is declared, so its null is returned, not the default");
		}
		catch(NullPointerException e)
		{
		}
		try
		{
			// test.css lacks the selectors a size mode rewrites, so the test expects
			// NullPointerException.
			mCss.simulazioneGrandi();
			fail("a stylesheet without the size mode's selectors");
		}
		catch(NullPointerException e)
		{
		}
	}


	/**
	 * Checks one element per selector kind: the class titoloQuadro, the base selector textfield
	 * and the id H00101.
	 */
	private static void assertSizes(Css pCss, int pClassSize, int pBaseSize, int pIdSize)
	{
		assertEquals(pClassSize, pCss.getFont(element(null, null, "titoloQuadro", null), DEFAULT_FONT).getSize());
		assertEquals(pBaseSize, pCss.getFont(element("textfield", null, null, null), DEFAULT_FONT).getSize());
		assertEquals(pIdSize, pCss.getFont(element(null, "H00101", null, null), DEFAULT_FONT).getSize());
	}


	/**
	 * Parameters run base, id, class, style, unlike Element in the example, which starts with a
	 * label; any of them may be null.
	 */
	private static Styled element(final String pBaseSelectorName, final String pId, final String pStyleClass, final String pStyle)
	{
		return new Styled()
		{
			@Override
			public String getBaseSelectorName()
			{
				return pBaseSelectorName;
			}

			@Override
			public String getId()
			{
				return pId;
			}

			@Override
			public String getStyleClass()
			{
				return pStyleClass;
			}

			@Override
			public String getStyle()
			{
				return pStyle;
			}
		};
	}
}
