/*
 * Network canvas that starts with the shared domain background colour and has alarm labels and
 * alarm balloons turned off. Each element's state outline colour comes from its
 * "state.outline.color" client property. The colour is null for non-elements and for elements
 * without that property.
 */
package com.dradetia.lorvero.topo.view.components;

import java.awt.Color;

import calralia.Element;
import calralia.Generator;
import calralia.network.TNetwork;
import calralia.network.background.ColorBackground;

/**
 * 
 * @desc : TNetwork with default background and state outline colors
 * 
 */
public class DradetiaNetwork extends TNetwork {

    private static final long serialVersionUID = -4435088289818321331L;

    private ColorBackground background = new ColorBackground(
            DomainView.DEFAULT_BACKGROUND_COLOR);

    public DradetiaNetwork() {
        super();
        setBackground(background);

        setAlarmLabelGenerator(null);
        setAlarmBalloonVisible(false);

        // set element state outline color generator
        setElementStateOutlineColorGenerator(new Generator() {

            @Override
            public Object generate(Object obj) {
                if (!(obj instanceof Element)) {
                    return null;
                }

                Element element = (Element) obj;
                // The property must hold a Color, or this cast fails.
                Color elementOutlineColor = (Color) element
                        .getClientProperty("state.outline.color");
                if (elementOutlineColor != null) {
                    return elementOutlineColor;
                }

                return null;
            }
        });

    }

}
