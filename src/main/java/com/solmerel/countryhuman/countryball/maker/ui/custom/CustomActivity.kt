/*
 * Runs a character editor screen that stacks one image layer per part type over a preview, letting
 * the user pick part images, colours, mirroring and random combinations. onCreate fills
 * CharacterCache from the asset tree on first use, picks the pack named by the intent_key extra,
 * lists only the part types that pack contains and shows its first body image. loadPartOptions
 * turns one part type into the option list for rcvDetail and records its colours in partColors,
 * partOptions and selectedColors. setupListeners hands this activity to RandomTool and the
 * callback classes, and loadPartImage draws a chosen image into the layer for its type. character
 * is a lateinit field that loadPartOptions reads, so onCreate must assign it first.
 */
package com.solmerel.countryhuman.countryball.maker.ui.custom

import android.util.Log
import android.view.View

import androidx.core.view.isVisible
import app.media.AssetPaths

import com.bumptech.glide.Glide
import app.util.AppUtils
import com.solmerel.countryhuman.countryball.maker.R

import app.binding.CharacterEditorBaseBinding

import app.custom.ActivityContext
import custom.CategoryAdapter
import app.custom.ColorPaletteAdapter
import app.custom.ImageCardAdapter
import app.custom.CustomCallbackLambda
import app.custom.PartItemCallback
import app.custom.RandomPartCallback
import app.custom.SelectionCallback

import app.ads.AdManager

import app.media.AssetLoader

import model.AssetPack

import storage.CharacterCache
import storage.AppPreferences

import helper.SetupHelper

class CustomActivity : ActivityContext<CharacterEditorBaseBinding>() {
    /**
     * Assigned in onCreate and passed to SetupHelper.save in onBack, so onBack relies on onCreate
     * having run.
     */
    lateinit var sharedPref: AppPreferences
    override val layoutId: Int = R.layout.activity_custom
    val selectedPartColors: ArrayList<String> = ArrayList()
    var selectedPart = "body"
    var firstLoad = true
    /**
     * Horizontal scale shared by every preview layer: 1 is normal and -1 is mirrored; only
     * setScale changes it.
     */
    private var scale = 1f
    /**
     * Per-type flag map in a fixed insertion order: body starts at 1 and every other type starts
     * at NONE (0).
     */
    val partEnabled = linkedMapOf(
        "body" to 1,
        "eye" to NONE,
        "eyebrow" to NONE,
        "mouth" to NONE,
        "blush" to NONE,
        "mask" to NONE,
        "ear" to NONE,
        "backhair" to NONE,
        "hair" to NONE,
        "shirt" to NONE,
        "jacket" to NONE,
        "glasses" to NONE,
        "hat" to NONE,
        "hand" to NONE,
        "effect" to NONE,
        "accessory" to NONE,
        "facepaint" to NONE,
        "necklace" to NONE,
        "other" to NONE
    )

    /**
     * Assigned only in onCreate, when a cached pack's name equals the intent_key extra; until then
     * any read, including loadPartOptions, throws.
     */
    lateinit var character: AssetPack
    /**
     * Colour chosen per part type. loadPartOptions adds a key the first time a type is loaded, and
     * the reset button restores only keys already present.
     */
    val selectedColors = LinkedHashMap<String, String>()
    /**
     * Default colour per type that the reset button copies into selectedColors; a type absent from
     * selectedColors is left alone.
     */
    val defaultColors = linkedMapOf(
        "body" to "",
        "eye" to "",
        "eyebrow" to "",
        "mouth" to "",
        "blush" to "",
        "mask" to "",
        "ear" to "",
        "backhair" to "",
        "hair" to "",
        "shirt" to "",
        "jacket" to "",
        "glasses" to "",
        "hat" to "",
        "hand" to "",
        "effect" to "",
        "accessory" to "",
        "facepaint" to "",
        "necklace" to "",
        "other" to ""
    )
    /**
     * Last option list built for each type, with the clear and random icons still at the front, so
     * its indexes match partAdapter positions.
     */
    val partOptions = LinkedHashMap<String, ArrayList<String>>()
    /**
     * Mirrors the visibility of layoutPaletteDetail: btnPalette toggles both, btnCollapse clears
     * both, and loading a single-colour type hides both.
     */
    var paletteVisible = false

    /**
     * Colour names per type, kept in the order of the pack's colour entries; single-colour types
     * map to an empty list.
     */
    val partColors = LinkedHashMap<String, ArrayList<String>>()
    /**
     * The adapters are created on first access; partAdapter and colorAdapter below are getters
     * over these holders.
     */
    private val partAdapterHolder = lazy { ImageCardAdapter() }
    val categoryAdapterHolder = lazy { CategoryAdapter() }
    private val colorAdapterHolder = lazy { ColorPaletteAdapter() }


    val partAdapter: ImageCardAdapter get() = partAdapterHolder.value
    val colorAdapter: ColorPaletteAdapter get() = colorAdapterHolder.value

    override fun onCreate() {
        super.onCreate()
        sharedPref = AppPreferences(this)
        // Gives RandomTool this activity before any button that calls RandomTool can be pressed.
        RandomTool.editor = this

        AdManager.getInstance().showCollapsibleBanner(this, getString(R.string.banner_collap_custom), 40000)

        // The asset tree is scanned only when the cache is empty, so later openings of the screen
        // reuse the same pack objects.
        val characters = CharacterCache.items
        if (characters.isEmpty()) {
            val loader = AssetLoader()
            loader.loadAssetTree(this)
            characters.addAll(loader.folders)
        }
        binding().apply {
            // With no extra or no matching pack name, this whole block is skipped: no categories
            // or parts are loaded and character stays unassigned.
            this@CustomActivity.intent.getStringExtra("intent_key")?.let { packName ->
                Log.e("Dunno", packName)
                characters.indexOfFirst { it.name == packName }.takeIf { it >= 0 }?.let { index ->
                    character = CharacterCache.items[index]
                    // Categories follow this fixed display order, filtered to types the pack has;
                    // a pack with only body, hat and eye parts shows body, eye, hat.
                    categoryAdapterHolder.value.setItems(
                        listOf(
                            "body", "eye", "eyebrow", "mouth", "blush", "mask", "facepaint", "ear",
                            "backhair", "hair", "shirt", "jacket", "glasses", "necklace", "hat",
                            "hand", "effect", "accessory", "other"
                        ).filter { item ->
                            character.parts.any { it.type == item }
                        })
                    // Body gets no clear icon, so index 0 is the random icon and index 1 is the
                    // first body image: with images b1 and b2 the list is random, b1, b2, and b1
                    // is drawn.
                    partAdapter.setItems(loadPartOptions(selectedPart, false))
                    // A size above 1 means at least one body image exists; an unknown type returns
                    // an empty list and nothing is selected.
                    if (partAdapter.currentList.size > 1) {
                        partAdapter.selectPosition(1)
                        Glide.with(this@CustomActivity)
                            .load(partAdapter.currentList[1])
                            .into(characterPreview.body)
                    }
                }
            }
            // Adapters are attached after their items are set; disabling the item animator lets
            // the selection redraws from notifyItemChanged and notifyDataSetChanged appear without
            // change animations.
            rcvCategory.adapter = categoryAdapterHolder.value
            rcvDetail.apply {
                adapter = partAdapter
                itemAnimator = null
            }
            rcvColor.apply {
                adapter = colorAdapter
                itemAnimator = null
            }
        }
    }

    override fun setupListeners() = with(binding()) {
        // Back leaves with RESULT_CANCELED; the debounced click keeps a quick double tap from
        // firing twice.
        AppUtils.setDebouncedClick(btnBack) { setResult(RESULT_CANCELED); finish() }
        // RandomTool.bgColor is set to white before saveToCollection runs.
        AppUtils.setDebouncedClick(btnDone) { RandomTool.bgColor = "#ffffff"; saveToCollection() }
        // The drawer state is read from whether sgLayer is visible, so no separate flag is kept.
        btnShow.setOnClickListener { if (characterPreview.sgLayer.isVisible) closeDrawer() else openDrawer() }
        // Only the body layer is checked, which works because setScale always writes the same
        // value to every layer.
        btnFlip.setOnClickListener {
            if (characterPreview.body.scaleX == -1f) setScale(1f) else setScale(
                -1f
            )
        }
        btnPalette.setOnClickListener {
            paletteVisible = !paletteVisible; layoutPaletteDetail.isVisible = paletteVisible
        }
        btnCollapse.setOnClickListener { paletteVisible = false; layoutPaletteDetail.isVisible = false }
        btnRandom.setOnClickListener {
            RandomTool.randomPart(
                this@CustomActivity
            )
        }
        btnReset.setOnClickListener {
            // The reset first calls RandomTool.setUpAnimCharacter, then restores colours.
            RandomTool.setUpAnimCharacter()
            var index = -1
            // For every default key already in selectedColors, the value is restored and
            // RandomTool.selectedPart is recoloured with the whole map, so several matching keys
            // recolour that same part several times.
            defaultColors.forEach {
                if (selectedColors.contains(it.key)) {
                    selectedColors[it.key] = it.value
                    index =
                        partColors.entries.indexOfFirst { item -> item.key == RandomTool.selectedPart }
                    colorPartCharacter(
                        this@CustomActivity,
                        RandomTool.selectedPart,
                        selectedColors,
                        ""
                    )
                }
            }
            //update color ui
            if (index >= 0) {
                // Looks up the restored colour in the part's colour list; indexOf gives -1 when it
                // is not listed, and a missing list ends the listener early.
                val position = partColors[RandomTool.selectedPart]?.indexOf(
                    selectedColors[RandomTool.selectedPart]
                ) ?: return@setOnClickListener
                // The row is reloaded with the current part's colours before the highlight moves
                // to the restored entry.
                colorAdapter.setItems(
                    partColors[RandomTool.selectedPart] ?: ArrayList()
                )
                colorAdapter.selectedPosition = position
                colorAdapter.notifyItemChanged(position)
                colorAdapter.notifyDataSetChanged()
            }
        }

        // SelectionCallback handles the switch first, then the header label shows the category
        // name with its first letter capitalised.
        categoryAdapterHolder.value.onItemSelected = { data ->
            SelectionCallback(this@CustomActivity).invoke(data)
            tvCategory.text = data.toCapFirstCase()
        }

        partAdapter.onItemClick = PartItemCallback(this@CustomActivity)

        // The image is cleared and the part disabled before position 0 is selected.
        partAdapter.onRefresh = {
            loadPartImage(this@CustomActivity, selectedPart, "", true)
            checkPartEnable(selectedPart, false)
            partAdapter.selectPosition(0)
            binding().characterPreview.sgLayer.isClickable = true
        }

        partAdapter.onItemSelected = RandomPartCallback(this@CustomActivity)
        colorAdapter.onItemSelected = CustomCallbackLambda(this@CustomActivity)
    }

    /**
     * Writes one scaleX value to all 19 layer views; a layer added to the preview must also be
     * added here or it will not mirror with the rest.
     */
    internal fun setScale(newScale: Float) {
        scale = newScale
        with(binding().characterPreview) {
            body.scaleX = scale
            eye.scaleX = scale
            eyebrow.scaleX = scale
            mouth.scaleX = scale
            blush.scaleX = scale
            mask.scaleX = scale
            ear.scaleX = scale
            backhair.scaleX = scale
            hair.scaleX = scale
            shirt.scaleX = scale
            jacket.scaleX = scale
            glasses.scaleX = scale
            hat.scaleX = scale
            hand.scaleX = scale
            effect.scaleX = scale
            accessory.scaleX = scale
            facepaint.scaleX = scale
            necklace.scaleX = scale
            other.scaleX = scale
        }
    }

    /**
     * Builds the option list for one part type: a clear icon (except for body), the random icon,
     * then the images of the first colour. It also fills partColors with colour names and
     * partOptions with this same list, and it sets up the colour row unless isGroup is true.
     */
    fun loadPartOptions(type: String, isGroup: Boolean): ArrayList<String> {
        val list = arrayListOf<String>()
        val listColor = arrayListOf<String>()
        list.clear()
        // Without the body clear icon, image positions differ by type: body images start at index
        // 1 and every other type's images start at index 2.
        if (type != "body") list.add(AssetPaths.assetUri("ic_clear.webp"))
        list.add(AssetPaths.assetUri("ic_random_2.webp"))
        val index = character.parts.indexOfFirst { it.type == type }
        // A type the pack lacks returns an empty list before partOptions, partColors or
        // selectedColors are touched.
        if (index < 0) return arrayListOf()
        val availableColor = character.parts[index].colors
        when {
            // The multi-colour branch includes every size other than one. Opening it without
            // isGroup keeps the chosen colour, or takes the first one when none is chosen yet.
            availableColor.size != 1 -> {
                availableColor.forEach {
                    listColor.add(it.color)
                }
                if (!isGroup) {
                    binding().btnPalette.visibility = View.VISIBLE
                    if (selectedColors[type] == null) selectedColors[type] = listColor[0]
                    colorAdapter.setItems(
                        listColor
                    )
                    // The highlight goes to the first colour on each load, whatever colour
                    // selectedColors already holds.
                    colorAdapter.selectedPosition = 0
                    colorAdapter.notifyItemChanged(0)
                    colorAdapter.notifyDataSetChanged()
                } else selectedColors[type] = availableColor[0].color
                partColors[type] = listColor
                // Option images always come from the first colour entry, even when selectedColors
                // names another colour.
                list.addAll(availableColor[0].images)
                partOptions[type] = list
            }

            else -> {
                // Gives the type a key in selectedColors, which is what lets the reset button
                // include it.
                if (selectedColors[type] == null) selectedColors[type] = ""
                if (!isGroup) {
                    // With only one colour there is nothing to pick, so the palette button and
                    // panel are hidden and paletteVisible is cleared to match.
                    binding().btnPalette.visibility = View.GONE
                    paletteVisible = false
                    binding().layoutPaletteDetail.isVisible = false
                    colorAdapter.setItems(
                        arrayListOf()
                    )
                    colorAdapter.selectedPosition = 0
                    colorAdapter.notifyItemChanged(0)
                    colorAdapter.notifyDataSetChanged()
                }
                list.addAll(availableColor[0].images)
                partOptions[type] = list
                // An empty list keeps later colour lookups for this type from finding any colours.
                partColors[type] = arrayListOf()
            }
        }
        return list
    }

    /**
     * Saving goes through SetupHelper with the preferences created in onCreate.
     */
    override fun onBack() {
        SetupHelper.save(this, sharedPref)
    }

    companion object {
        /**
         * Initial value for every part type except body in partEnabled.
         */
        const val NONE = 0

        /**
         * Picks the preview layer matching type and loads idPart into it through Glide, or the
         * img_empty drawable when isClear is true; a type with no branch changes nothing.
         */
        fun loadPartImage(
            activity: CustomActivity,
            type: String,
            idPart: String = "",
            isClear: Boolean = false
        ) {
            val part = activity.binding().characterPreview
            val clear = R.drawable.img_empty
            when (type) {
                "body" -> {
                    Glide.with(activity)
                        .load(if (isClear) clear else idPart).into(part.body)
                }

                "eye" -> {
                    Glide.with(activity)
                        .load(if (isClear) clear else idPart).into(part.eye)
                }

                "eyebrow" -> {
                    Glide.with(activity)
                        .load(if (isClear) clear else idPart).into(part.eyebrow)
                }

                "mouth" -> {
                    Glide.with(activity)
                        .load(if (isClear) clear else idPart).into(part.mouth)
                }

                "blush" -> {
                    Glide.with(activity)
                        .load(if (isClear) clear else idPart).into(part.blush)
                }

                "mask" -> {
                    Glide.with(activity)
                        .load(if (isClear) clear else idPart).into(part.mask)
                }

                "ear" -> {
                    Glide.with(activity)
                        .load(if (isClear) clear else idPart).into(part.ear)
                }

                "backhair" -> {
                    Glide.with(activity)
                        .load(if (isClear) clear else idPart).into(part.backhair)
                }

                "hair" -> {
                    Glide.with(activity)
                        .load(if (isClear) clear else idPart).into(part.hair)
                }

                "shirt" -> {
                    Glide.with(activity)
                        .load(if (isClear) clear else idPart).into(part.shirt)
                }

                "jacket" -> {
                    Glide.with(activity)
                        .load(if (isClear) clear else idPart).into(part.jacket)
                }

                "glasses" -> {
                    Glide.with(activity)
                        .load(if (isClear) clear else idPart).into(part.glasses)
                }

                "hat" -> {
                    Glide.with(activity)
                        .load(if (isClear) clear else idPart).into(part.hat)
                }

                "hand" -> {
                    Glide.with(activity)
                        .load(if (isClear) clear else idPart).into(part.hand)
                }

                "effect" -> {
                    Glide.with(activity)
                        .load(if (isClear) clear else idPart).into(part.effect)
                }

                "accessory" -> {
                    Glide.with(activity)
                        .load(if (isClear) clear else idPart).into(part.accessory)
                }

                "facepaint" -> {
                    Glide.with(activity)
                        .load(if (isClear) clear else idPart).into(part.facepaint)
                }

                "necklace" -> {
                    Glide.with(activity)
                        .load(if (isClear) clear else idPart).into(part.necklace)
                }

                "other" -> {
                    Glide.with(activity)
                        .load(if (isClear) clear else idPart).into(part.other)
                }
            }
        }

        /**
         * String.replace swaps every occurrence of the old id in the whole path, not only that
         * segment: for a/b/c/x/img.png (five segments) and id y the result is a/b/c/y/img.png,
         * while a/x/x/img.png becomes a/y/y/img.png.
         */
        fun resolvePath(path: String, id: String): String {
            // Swaps the second-to-last segment for the given id unless the path has eight segments
            val parts = path.split("/")
            if (parts.size != 8) {
                val oldId = parts[parts.size - 2]
                return path.replace(oldId, id)
            }
            return path
        }
    }
}
