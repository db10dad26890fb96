/*
 * Parses CSS text into three maps of selectors (base, id and class), each holding its declarations
 * by property name, and answers style queries for a Styled element. Each getter asks
 * getDecodedValue for one property name from CssProperty. That method resolves the winning
 * declaration across base, class, id and inline style, then turns its text into a typed value with
 * a decoder shared by every call, or returns the caller's default. The simulazione methods rewrite
 * font-size declarations in the live maps and notify Observable observers, so the next lookup sees
 * the new sizes.
 */
package zallavo.IDPC.studi2018.services.css;

import zallavo.IDPC.studi2018.services.css.decoding.CssCharacterDecoder;
import zallavo.IDPC.studi2018.services.css.decoding.CssColorDecoder;
import zallavo.IDPC.studi2018.services.css.decoding.CssDoubleDecoder;
import zallavo.IDPC.studi2018.services.css.decoding.CssFontStyleDecoder;
import zallavo.IDPC.studi2018.services.css.decoding.CssFontWeightDecoder;
import zallavo.IDPC.studi2018.services.css.decoding.CssIdentityDecoder;
import zallavo.IDPC.studi2018.services.css.decoding.CssIntegerDecoder;
import zallavo.IDPC.studi2018.services.css.decoding.CssMeasureDecoder;
import zallavo.IDPC.studi2018.services.css.decoding.CssMxfGbcAnchorDecoder;
import zallavo.IDPC.studi2018.services.css.decoding.CssMxfGbcFillDecoder;
import zallavo.IDPC.studi2018.services.css.decoding.CssOpacityDecoder;
import zallavo.IDPC.studi2018.services.css.decoding.CssPropertyDecoder;
import zallavo.IDPC.studi2018.services.css.decoding.CssTextAlignDecoder;
import zallavo.IDPC.studi2018.services.css.decoding.CssWordWrapDecoder;
import zallavo.IDPC.studi2018.services.view.Styled;

import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

/**
 * Classe che simula le meccaniche del CSS per i selettori base, id e class.<br>
 * I selettori vengono mantenuti in una mappa e poi per ogni campo informazione si prendono i valori da tutti e tre i livelli di selezione in maniera tale che quello più restrittivo vada a sovrascrivere quello più generico.<br>
 * La classe implementa il pattern Observer perchè si suppone che tutto il contenuto grafico osservi la classe del css in maniera tale che se vengono fatte modifiche ai valori del css, automaticamente tutto il contenuto grafico si aggiorna.<br>
 *
 */
public class Css extends Observable implements ICss
{
	/**
	 * Selectors keyed by the name Selector reports. A name appears at most once per map, because a
	 * repeated name in the text is merged into one entry by the constructor.
	 */
	private Map<String, Selector> mBaseSelectorsMap = new HashMap<String, Selector>();
	private Map<String, Selector> mIdSelectorsMap = new HashMap<String, Selector>();
	private Map<String, Selector> mClassSelectorsMap = new HashMap<String, Selector>();
	/**
	 * One decoder per value kind, built once in the constructor. Several are shared: the color
	 * decoder serves color and background-color, the double decoder both gbc weights, and the
	 * integer decoder the margins, paddings and fixed width.
	 */
	private CssPropertyDecoder<String,Color> mCssColorDecoder;
	private CssPropertyDecoder<String,Boolean> mCssOpacityDecoder;
	private CssPropertyDecoder<String,String> mCssFontFamilyDecoder;
	private CssPropertyDecoder<String,Integer> mCssMeasureDecoder;
	private CssPropertyDecoder<String,Integer> mCssFontStyleDecoder;
	private CssPropertyDecoder<String,Integer> mCssFontWeightDecoder;
	private CssPropertyDecoder<String,Boolean> mCssWordWrapDecoder;
	private CssPropertyDecoder<String,Integer> mCssMxfGbcFillDecoder;
	private CssPropertyDecoder<String,Integer> mCssMxfGbcAnchorDecoder;
	private CssPropertyDecoder<String,Double> mCssDoubleDecoder;
	private CssPropertyDecoder<String,Integer> mCssIntegerDecoder;
	private CssPropertyDecoder<String,Character> mCssCharacterDecoder;
	private CssPropertyDecoder<String,Integer> mCssTextAlignDecoder;

	/**
	 * Costruttore d'istanza.<br>
	 * Il costruttore prende il css, lo spezza negli elementi atomici e popola le mappe contenenti i selettori.
	 * @param pCssText Codice del CSS.
	 * @throws CssException Eccezione generica di css.
	 */
	public Css(String pCssText) throws CssException
	{
		// Spezzo il css nei suoi tre elementi: Selector Name, Declaration Name, Declaration Value
		String[] cssSelectorsArray = pCssText.split("\\}");
		// Splitting on "}" and then on "{" turns "a,.b{color:red} #c{x:y}" into the chunks
		// "a,.b{color:red" and " #c{x:y", each with its selector list at index 0 and its body at
		// index 1.
		String[] cssSelectorComponents;
		Selector selector;
		String[] selectorNames;
		for(String cssSelectorText : cssSelectorsArray)
		{
			// Se un selector è una stringa di soli spazi, l'ho trovato alla fine del CSS. Quindi skippo.
			cssSelectorComponents = cssSelectorText.split("\\{");
			// Only the whole list is trimmed. After the comma split, each name is passed on with
			// any spaces next to the commas still in it.
			selectorNames = cssSelectorComponents[0].trim().split(",");
			for(String selectorName : selectorNames)
			{
				// Blank names are skipped. This keeps a whitespace-only chunk after the last "}",
				// which has no "{" and so no index 1, from reaching the Selector constructor.
				if (selectorName.trim().length() != 0)
				{
					// Every name in a comma list gets its own Selector built from the same body
					// text, so later changes to one do not go through the map of another.
					selector = new Selector(selectorName, cssSelectorComponents[1]);
					Map<String,Selector> selectorMap = null;
					Selector.Type type = selector.getType();
					switch(type)
					{
						case base:
							selectorMap = mBaseSelectorsMap;
							break;
						case id:
							selectorMap = mIdSelectorsMap;
							break;
						case clazz:
							selectorMap = mClassSelectorsMap;
							break;
						// A Selector.Type other than base, id or clazz aborts construction with
						// CssException.
						default:
							throw new CssException("Errore! Tipologia di selettore non gestita: " + type.toString());
					}
					
					String name = selector.getName();
					Selector currentSelector = selectorMap.get(name);
					// A name seen earlier is merged rather than dropped. The first putAll overlays
					// the newer declarations on the earlier ones, and the second copies that
					// combined set into the new selector. For ".a{color:red;opacity:x}
					// .a{color:blue}", the stored .a ends with color blue and opacity x.
					if(currentSelector != null)
					{
						// si stanno sostituendo
						Map<String,Declaration> currentDeclarationMap = currentSelector.getDeclarationMap();
						currentDeclarationMap.putAll(selector.getDeclarationMap());
						selector.getDeclarationMap().putAll(currentDeclarationMap);
					}
					// The newest selector replaces the earlier one under this name, carrying the
					// merged declarations.
					selectorMap.put(name, selector);
				}
			}
		}
		
		// Decoders are created only after every selector is parsed, so a CssException thrown above
		// leaves no instance behind.
		mCssColorDecoder = new CssColorDecoder();
		mCssOpacityDecoder = new CssOpacityDecoder();
		mCssFontFamilyDecoder = new CssIdentityDecoder();
		mCssMeasureDecoder = new CssMeasureDecoder();
		mCssFontStyleDecoder = new CssFontStyleDecoder();
		mCssFontWeightDecoder = new CssFontWeightDecoder();
		mCssWordWrapDecoder = new CssWordWrapDecoder();
		mCssMxfGbcFillDecoder = new CssMxfGbcFillDecoder();
		mCssMxfGbcAnchorDecoder = new CssMxfGbcAnchorDecoder();
		mCssDoubleDecoder = new CssDoubleDecoder();
		mCssIntegerDecoder = new CssIntegerDecoder();
		mCssCharacterDecoder = new CssCharacterDecoder();
		mCssTextAlignDecoder = new CssTextAlignDecoder();
	}


	/**
	 * Makes four separate lookups, one per font attribute, each resolved through all four selector
	 * levels.
	 */
	@Override
	public Font getFont(Styled pStyled, Font pDefaultValue)
	{
		// The default font supplies family, size, style and weight; any of these that the CSS does
		// not declare is kept from it.
		String fontNameValue = pDefaultValue.getFontName();
		int fontSizeValue = pDefaultValue.getSize();
		// The default's italic bit is the style and its bold bit the weight, so a declared style or
		// weight replaces only its own bit.
		int fontStyleValue = pDefaultValue.getStyle() & Font.ITALIC;
		int fontWeightValue = pDefaultValue.getStyle() & Font.BOLD;
		
		// FONT-FAMILY
		fontNameValue = (String)getDecodedValue(mCssFontFamilyDecoder, pStyled, CssProperty.font_family.property, fontNameValue);

		// FONT-SIZE
		fontSizeValue = (Integer)getDecodedValue(mCssMeasureDecoder, pStyled, CssProperty.font_size.property, fontSizeValue);

		// FONT STYLE: ITALIC-NORMAL
		fontStyleValue = (Integer)getDecodedValue(mCssFontStyleDecoder, pStyled, CssProperty.font_style.property, fontStyleValue);
		
		// FONT WEIGHT: BOLD-NORMAL
		fontWeightValue = (Integer)getDecodedValue(mCssFontWeightDecoder, pStyled, CssProperty.font_weight.property, fontWeightValue);

		// Font.BOLD is 1 and Font.ITALIC is 2, so the two separately resolved bits are OR-ed back
		// into one style. A default of BOLD|ITALIC (3) splits into 2 and 1, and with nothing
		// declared it recombines to 3.
		return new Font(fontNameValue, fontStyleValue | fontWeightValue, fontSizeValue);
	}
	
	
	@Override
	public boolean getOpacity(Styled pStyled, boolean pDefaultValue)
	{
		// The cast unboxes, so the opacity decoder must return a non-null Boolean for any declared
		// value.
		return (boolean)getDecodedValue(mCssOpacityDecoder, pStyled, CssProperty.opacity.property, pDefaultValue);
	}
	
	
	@Override
	public boolean getWordWrap(Styled pStyled, boolean pDefaultValue)
	{
		// Resolved the same way as opacity, using the word-wrap decoder and the same unboxing
		// rule.
		return (boolean)getDecodedValue(mCssWordWrapDecoder, pStyled, CssProperty.word_wrap.property, pDefaultValue);
	}

	
	@Override
	public Color getColor(Styled pStyled, Color pDefaultValue)
	{
		// Foreground and background share one color decoder and differ only in the property name
		// looked up.
		return (Color)getDecodedValue(mCssColorDecoder, pStyled, CssProperty.color.property, pDefaultValue);
	}


	@Override
	public Color getBackground(Styled pStyled, Color pDefaultValue)
	{
		// Reads background-color, not background. A sheet that declares only background leaves the
		// default in place.
		return (Color)getDecodedValue(mCssColorDecoder, pStyled, CssProperty.background_color.property, pDefaultValue);
	}


	@Override
	public int getGbcFill(Styled pStyled, int pDefaultValue)
	{
		// The -mxf-gbc-fill text is turned into an int by its own decoder. A missing declaration
		// returns the caller's default unchanged.
		return (int)getDecodedValue(mCssMxfGbcFillDecoder, pStyled, CssProperty._mxf_gbc_fill.property, pDefaultValue);
	}
	
	
	@Override
	public int getGbcAnchor(Styled pStyled, int pDefaultValue)
	{
		// Uses the separate anchor decoder, so the fill and anchor value words are parsed
		// independently.
		return (int)getDecodedValue(mCssMxfGbcAnchorDecoder, pStyled, CssProperty._mxf_gbc_anchor.property, pDefaultValue);
	}
	
	
	@Override
	public double getGbcWeightX(Styled pStyled, double pDefaultValue)
	{
		// The two weight getters share the double decoder and differ only in the property key.
		return (double)getDecodedValue(mCssDoubleDecoder, pStyled, CssProperty._mxf_gbc_weightx.property, pDefaultValue);
	}
	
	
	@Override
	public double getGbcWeightY(Styled pStyled, double pDefaultValue)
	{
		// Same path as weightx, keyed on -mxf-gbc-weighty.
		return (double)getDecodedValue(mCssDoubleDecoder, pStyled, CssProperty._mxf_gbc_weighty.property, pDefaultValue);
	}
	
	
	@Override
	public int getMarginTop(Styled pStyled, int pDefaultValue)
	{
		// The margins go through the plain integer decoder, not the measure decoder used for
		// font-size.
		return (int)getDecodedValue(mCssIntegerDecoder, pStyled, CssProperty.margin_top.property, pDefaultValue);
	}


	@Override
	public int getMarginRight(Styled pStyled, int pDefaultValue)
	{
		// Same integer path, keyed on margin-right.
		return (int)getDecodedValue(mCssIntegerDecoder, pStyled, CssProperty.margin_right.property, pDefaultValue);
	}


	@Override
	public int getMarginBottom(Styled pStyled, int pDefaultValue)
	{
		// Same integer path, keyed on margin-bottom.
		return (int)getDecodedValue(mCssIntegerDecoder, pStyled, CssProperty.margin_bottom.property, pDefaultValue);
	}


	@Override
	public int getMarginLeft(Styled pStyled, int pDefaultValue)
	{
		// Same integer path, keyed on margin-left.
		return (int)getDecodedValue(mCssIntegerDecoder, pStyled, CssProperty.margin_left.property, pDefaultValue);
	}
	
	
	@Override
	public int getPaddingTop(Styled pStyled, int pDefaultValue)
	{
		// Paddings share the integer decoder with the margins, each keyed on its own side's
		// property.
		return (int)getDecodedValue(mCssIntegerDecoder, pStyled, CssProperty.padding_top.property, pDefaultValue);
	}


	@Override
	public int getPaddingRight(Styled pStyled, int pDefaultValue)
	{
		// Same integer path, keyed on padding-right.
		return (int)getDecodedValue(mCssIntegerDecoder, pStyled, CssProperty.padding_right.property, pDefaultValue);
	}


	@Override
	public int getPaddingBottom(Styled pStyled, int pDefaultValue)
	{
		// Same integer path, keyed on padding-bottom.
		return (int)getDecodedValue(mCssIntegerDecoder, pStyled, CssProperty.padding_bottom.property, pDefaultValue);
	}


	@Override
	public int getPaddingLeft(Styled pStyled, int pDefaultValue)
	{
		// Same integer path, keyed on padding-left.
		return (int)getDecodedValue(mCssIntegerDecoder, pStyled, CssProperty.padding_left.property, pDefaultValue);
	}
	
	
	@Override
	public char getGeometryFixedWidthChar(Styled pStyled, char pDefaultValue)
	{
		// The Character returned by the decoder is unboxed to char, so a declared value must
		// decode to a non-null Character.
		return (Character)getDecodedValue(mCssCharacterDecoder, pStyled, CssProperty._mxf_geometry_fixed_width_char.property, pDefaultValue);
	}
	
	
	@Override
	public int getGeometryFixedWidth(Styled pStyled, int pDefaultValue)
	{
		// The integer is read from "-mxf-geom-fixed-width", the shortened key given in
		// CssProperty.
		return (int)getDecodedValue(mCssIntegerDecoder, pStyled, CssProperty._mxf_geometry_fixed_width.property, pDefaultValue);
	}
	
	
	@Override
	public int getTextAlign(Styled pStyled, int pDefaultValue)
	{
		// Text alignment is decoded to an int by its own decoder.
		return (int)getDecodedValue(mCssTextAlignDecoder, pStyled, CssProperty.text_align.property, pDefaultValue);
	}


	/**
	 * The default is returned as is and never passed to a decoder. A declared value is decoded
	 * afresh on every call with no caching, which is why a font-size changed by a simulazione
	 * method shows on the next query.
	 */
	private Object getDecodedValue(CssPropertyDecoder<String, ?> pCssDecoder, Styled pStyled, String pProperty, Object pDefaultValue)
	{
		// Null means no level, inline style included, declares this property for the element.
		Declaration declaration = getDeclaration(pStyled, pProperty);
		if(declaration != null)
		{
			String value = declaration.getValue();
			return pCssDecoder.decode(value);
		}
		else
		{
			return pDefaultValue;
		}
	}


	/**
	 * Precedence runs from base to class to id to inline style, each later hit replacing the
	 * earlier one. If an element's base selector says color red and its class says color blue,
	 * with no id or inline value, the result is blue.
	 */
	private Declaration getDeclaration(Styled pStyled, String pPropertyName)
	{
		Declaration declaration = null;
		String baseSelectorName = pStyled.getBaseSelectorName();
		String id = pStyled.getId();
		String styleClass = pStyled.getStyleClass();
		String style = pStyled.getStyle();
		
		 // HashMap.get returns null for a missing key, including a null id or class, so an element
		 // without one simply has no selector at that level.
		 Selector baseSelector = mBaseSelectorsMap.get(baseSelectorName);
		 Selector idSelector = mIdSelectorsMap.get(id);
		 // The whole style-class string is used as one key, so a value holding several class names
		 // matches only a selector with exactly that name.
		 Selector styleClassSelector = mClassSelectorsMap.get(styleClass);
		 
		 // Dai piu' generici ai piu' specifici.
		 if(baseSelector != null)
		 {
			 Declaration baseDeclaration = baseSelector.getDeclaration(pPropertyName);
			 if(baseDeclaration != null)
				 declaration = baseDeclaration;
		 }
		 
		 if(styleClassSelector != null)
		 {
			 Declaration styleClassDeclaration = styleClassSelector.getDeclaration(pPropertyName);
			 if(styleClassDeclaration != null)
				 declaration = styleClassDeclaration;
		 }
		 
		 if(idSelector != null)
		 {
			 Declaration idDeclaration = idSelector.getDeclaration(pPropertyName);
			 if(idDeclaration != null)
				 declaration = idDeclaration;
		 }
		 
		 // The inline style is parsed into a fresh Selector on each lookup and never stored, so it
		 // cannot leak into the shared maps.
		 if(style != null)
		 {
			 Selector styleSelector = new Selector(style);
			 Declaration styleDeclaration = styleSelector.getDeclaration(pPropertyName);
			 if(styleDeclaration != null)
				 declaration = styleDeclaration;
		 }
		 
		return declaration;
	}

	
	/**
	 * Metodo di supporto per l'aggiornamento dinamico del CSS in modalità di simulazione grandi.<br>
	 * Imposta la dichiarazione font-size sui selettori predefiniti e notifica gli osservatori.
	 */
	public void simulazioneGrandi()
	{
		// Every selector named below must exist in the loaded sheet, because each lookup result is
		// used directly. The new declaration is stored under its own property name, so it replaces
		// that selector's existing entry for that property.
		Selector selector = mClassSelectorsMap.get("dicituraTestata");
		Declaration declaration = new Declaration("font-size: 18px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("valoreTestata");
		declaration = new Declaration("font-size: 18px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("titoloQuadro");
		declaration = new Declaration("font-size: 24px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("titoloPannello");
		declaration = new Declaration("font-size: 20px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("titoloSezione");
		declaration = new Declaration("font-size: 20px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("titoloColonna");
		declaration = new Declaration("font-size: 16px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("titolo2Colonne");
		declaration = new Declaration("font-size: 16px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("titolo3Colonne");
		declaration = new Declaration("font-size: 16px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("titolo4Colonne");
		declaration = new Declaration("font-size: 16px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("codice");
		declaration = new Declaration("font-size: 18px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("dicitura");
		declaration = new Declaration("font-size: 18px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("unitaDiMisura");
		declaration = new Declaration("font-size: 18px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mBaseSelectorsMap.get("textfield");
		declaration = new Declaration("font-size: 18px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mBaseSelectorsMap.get("combobox");
		declaration = new Declaration("font-size: 18px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mIdSelectorsMap.get("H00101");
		declaration = new Declaration("font-size: 18px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		// Observable.notifyObservers does nothing unless setChanged has been called first, so this
		// order is required for observers to refresh.
		setChanged();
		notifyObservers();
	}
	
	
	/**
	 * Metodo di supporto per l'aggiornamento dinamico del CSS in modalità di simulazione medi.<br>
	 * Imposta la dichiarazione font-size sui selettori predefiniti e notifica gli osservatori.
	 */
	public void simulazioneMedi()
	{
		// Writes the same 15 selectors as simulazioneGrandi (12 class, 2 base, 1 id), each exactly
		// 4px smaller: titoloQuadro goes from 24 to 20 and titoloColonna from 16 to 12.
		Selector selector = mClassSelectorsMap.get("dicituraTestata");
		Declaration declaration = new Declaration("font-size: 14px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("valoreTestata");
		declaration = new Declaration("font-size: 14px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("titoloQuadro");
		declaration = new Declaration("font-size: 20px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("titoloPannello");
		declaration = new Declaration("font-size: 16px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("titoloSezione");
		declaration = new Declaration("font-size: 16px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("titoloColonna");
		declaration = new Declaration("font-size: 12px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("titolo2Colonne");
		declaration = new Declaration("font-size: 12px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("titolo3Colonne");
		declaration = new Declaration("font-size: 12px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("titolo4Colonne");
		declaration = new Declaration("font-size: 12px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("codice");
		declaration = new Declaration("font-size: 14px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("dicitura");
		declaration = new Declaration("font-size: 14px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("unitaDiMisura");
		declaration = new Declaration("font-size: 14px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mBaseSelectorsMap.get("textfield");
		declaration = new Declaration("font-size: 14px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mBaseSelectorsMap.get("combobox");
		declaration = new Declaration("font-size: 14px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mIdSelectorsMap.get("H00101");
		declaration = new Declaration("font-size: 14px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		// Notifies observers only after all 15 writes, so they refresh once with every size in
		// place.
		setChanged();
		notifyObservers();
	}
	

	/**
	 * Metodo di supporto per l'aggiornamento dinamico del CSS in modalità di simulazione normali.<br>
	 * Imposta la dichiarazione font-size sui selettori predefiniti e notifica gli osservatori.
	 */
	public void simulazioneNormali()
	{
		// Writes the same 15 selectors again, each 2px below simulazioneMedi (titoloQuadro 18,
		// titoloColonna 10). Each mode overwrites every size the others set, so calling the modes
		// in any order leaves one consistent set.
		Selector selector = mClassSelectorsMap.get("dicituraTestata");
		Declaration declaration = new Declaration("font-size: 12px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("valoreTestata");
		declaration = new Declaration("font-size: 12px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("titoloQuadro");
		declaration = new Declaration("font-size: 18px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("titoloPannello");
		declaration = new Declaration("font-size: 14px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("titoloSezione");
		declaration = new Declaration("font-size: 14px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("titoloColonna");
		declaration = new Declaration("font-size: 10px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("titolo2Colonne");
		declaration = new Declaration("font-size: 10px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("titolo3Colonne");
		declaration = new Declaration("font-size: 10px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("titolo4Colonne");
		declaration = new Declaration("font-size: 10px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("codice");
		declaration = new Declaration("font-size: 12px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("dicitura");
		declaration = new Declaration("font-size: 12px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mClassSelectorsMap.get("unitaDiMisura");
		declaration = new Declaration("font-size: 12px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mBaseSelectorsMap.get("textfield");
		declaration = new Declaration("font-size: 12px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mBaseSelectorsMap.get("combobox");
		declaration = new Declaration("font-size: 12px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		selector = mIdSelectorsMap.get("H00101");
		declaration = new Declaration("font-size: 12px");
		selector.getDeclarationMap().put(declaration.getProperty(), declaration);
		
		// Observers are notified once, after every size is set.
		setChanged();
		notifyObservers();
	}
	
	
	/**
	 * Maps each property a getter reads to the exact text matched against declaration names.
	 * Underscores become hyphens, and a leading underscore stands for the leading "-" of the -mxf-
	 * properties.
	 */
	public enum CssProperty
	{
		font_family("font-family"),
		font_style("font-style"),
		font_weight("font-weight"),
		font_size("font-size"),
		word_wrap("word-wrap"),
		opacity,
		color,
		background_color("background-color"),
		_mxf_gbc_fill("-mxf-gbc-fill"),
		_mxf_gbc_anchor("-mxf-gbc-anchor"),
		_mxf_gbc_weightx("-mxf-gbc-weightx"),
		_mxf_gbc_weighty("-mxf-gbc-weighty"),
		margin_top("margin-top"),
		margin_right("margin-right"),
		margin_bottom("margin-bottom"),
		margin_left("margin-left"),
		padding_top("padding-top"),
		padding_right("padding-right"),
		padding_bottom("padding-bottom"),
		padding_left("padding-left"),
		_mxf_geometry_fixed_width("-mxf-geom-fixed-width"),
		_mxf_geometry_fixed_width_char("-mxf-geom-fixed-width-char"),
		text_align("text-align");
		
		/**
		 * This text, not the constant's name, is the key that getDeclaration passes to each
		 * Selector.
		 */
		public String property;
		
		private CssProperty()
		{
			// Used by opacity and color, whose CSS names equal their constant names.
			property = this.name();
		}
		
		private CssProperty(String pPropertyName)
		{
			// Lets a constant's key differ from its name, as for the two -mxf-geom- keys, which do
			// not match their constants' spelling.
			property = pPropertyName;
		}
	}
}
