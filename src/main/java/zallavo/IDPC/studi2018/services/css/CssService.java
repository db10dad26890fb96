package zallavo.IDPC.studi2018.services.css;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Classe contenente il servizio di base per il caricamento del foglio css a partire da una risorsa del classpath.
 *
 */
public class CssService
{
	/**
	 * Characters read per call; the whole text is read before its comments are stripped.
	 */
	private static final int BUFFER_SIZE = 4096;

	private Css mCss;

	public CssService(String pCssPath) throws IOException, CssException
	{
		load(pCssPath);
	}


	private void load(String pCssPath) throws IOException, CssException
	{
		StringBuilder sbCss = new StringBuilder();
		// getResourceAsStream returns null for a missing resource, and the reader constructor then
		// throws NullPointerException.
		InputStream inputStream = CssService.class.getResourceAsStream(pCssPath);
		InputStreamReader reader = new InputStreamReader(inputStream, "UTF-8");
		char[] charBuffer = new char[BUFFER_SIZE];
		int index = 0;
		StringBuilder sbText = new StringBuilder();
		int charLetti = reader.read(charBuffer);
		while(charLetti != -1)
		{
			sbText.append(charBuffer, 0, charLetti);
			charLetti = reader.read(charBuffer);
		}
		reader.close();
		// One spare character past the text, as the read buffer had, for the look-ahead at index + 1.
		charBuffer = new char[sbText.length() + 1];
		sbText.getChars(0, sbText.length(), charBuffer, 0);
		charLetti = sbText.length();
		// Parso il testo copiando tutto tranne i commenti.
		for(index = 0; index < charLetti; ++index)
		{
			if (charBuffer[index] == '/' && charBuffer[index + 1] == '*')
			{
				// Sono in un commento
				index++;
				// Finche' non trovo la fine della sequenza di chiusura commento, incremento l'indice.
				do
				{
					index++;
				}
				while(charBuffer[index] != '*' || charBuffer[index+1] != '/');
				index++;
			}
			else
			{
				sbCss.append(charBuffer, index, 1);
			}
		}
		mCss = new Css(sbCss.toString());
	}
	
	
	public Css getCss()
	{
		return mCss;
	}
}
