// Part of the web service stand-in (see WebServiceStandIn): the car catalogue the sell flow picks from (types, makes,
// models, variants, number-plate lookups), private sellers' ads with their images, SMS codes and deactivation, the
// users, and zip-code coordinates. Seeded from stubs/server/data, kept in memory.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class PrivateMarket implements WebServiceStandIn.Routes {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Path DATA = Paths.get("stubs/server/data");
    private static final String[] AD_FIELDS = {"DrivmiddeltypeId", "FarveEgenBetegnelse", "KM", "Reg1Aar", "VariantBetegnelse",
            "PrisDetailDKK", "Beskrivelse", "Udstyrsliste"};
    private static final String[] USER_FIELDS = {"FirstName", "LastName", "StreetAddress", "Zipcode", "City", "Cellphonenumber",
            "Emailaddress", "Password", "Country"};
    private static final Pattern PICTURE = Pattern.compile("privatecarspictures/(\\d+)(/.*)?");
    private static final Random RANDOM = new Random();

    private static final JsonObject catalog = read("catalog.json").getAsJsonObject();
    private static final JsonObject carTypes = catalog.getAsJsonObject("CarTypes");
    private static final Map<Integer, JsonObject> variants = byId(catalog.getAsJsonArray("Variants"), "ModelVariantId");
    private static final JsonObject regNumbers = read("regnumbers.json").getAsJsonObject();
    private static final JsonObject zipCodes = read("zipcodes.json").getAsJsonObject();
    private static final JsonArray reasons = read("deactivatereasons.json").getAsJsonArray();
    private static final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private static final Map<Integer, JsonObject> ads = new LinkedHashMap<>();
    private static final Map<Integer, JsonObject> images = new LinkedHashMap<>();
    private static final Map<String, String> smsCodes = new HashMap<>();
    /** The last image id given: it only grows, so an id is never given twice. */
    private static int lastImageId;

    static {
        reset();
    }

    /** The users and ads of the data files, with no images or SMS codes (tests that change them call it after). */
    public static synchronized void reset() {
        users.clear();
        ads.clear();
        images.clear();
        lastImageId = 0;
        smsCodes.clear();
        users.putAll(byId(read("users.json").getAsJsonArray(), "Id"));
        ads.putAll(byId(read("privateads.json").getAsJsonArray(), "KoeretoejId"));
        for (JsonObject ad : ads.values()) fromVariant(ad, variants.get(ad.get("ModelVariantId").getAsInt()));
    }

    @Override
    public Object answer(String method, String path, Map<String, String> q, String body) throws IOException {
        synchronized (PrivateMarket.class) {
            boolean post = method.equalsIgnoreCase("POST");
            String p = path.toLowerCase(Locale.ROOT).replaceAll("/+$", "");
            switch (p) {
                case "carsearch/cartypes": return GSON.toJson(carTypes);
                case "carsearch/carmakes": return GSON.toJson(names(catalog(q), "FabrikatNavn"));
                case "carsearch/carmodels": return GSON.toJson(names(catalog(q), "ModelNavn"));
                case "carsearch/carvariants": return GSON.toJson(catalog(q));
                case "carsearch/carvariantsbyregno": return byRegNumber(q.getOrDefault("carregno", ""));
                case "privatecarad/getmakemodels": return makeModels(q.getOrDefault("make", ""));
                case "privatecarad":
                    if (q.containsKey("id")) return json(privateAd(q.get("id")));
                    if (q.containsKey("page") || q.containsKey("sortcolumn")) return search(q);
                    return String.valueOf(matching(q.get("maerke"), q.get("model")).size());
                case "coordinate/getlonlatbyzipcode": return json(location(q.get("zipcode")));
                case "biltorvetuser": return json(publicUser(userByEmail(q.get("email"))));
                case "biltorvetuser/validate": return json(validate(q.get("uid"), q.get("password")));
                case "biltorvetuser/create": return post ? json(createUser(parse(body).getAsJsonObject())) : null;
                case "biltorvetuser/update": return post ? json(updateUser(users.get(id(q.get("userid"))), parse(body).getAsJsonObject())) : null;
                case "biltorvetuser/activate": return String.valueOf(activate(users.get(id(q.get("userid"))), q.get("guid"), "true".equalsIgnoreCase(q.get("activatecars"))));
                case "biltorvetuser/sendpassword": return post ? (userByEmail(parse(body).getAsString()) != null ? "\"Success\"" : "\"Email not found\"") : null;
                case "privatecar": return GSON.toJson(adsOf(id(q.get("logonuserid"))));
                case "privatecar/create":
                case "privatecar/createfromregnr": return post ? json(createAd(q, parse(body).getAsJsonObject())) : null;
                case "privatecar/update": return post ? json(updateAd(ads.get(id(q.get("koeretoejerid"))), parse(body).getAsJsonObject())) : null;
                case "privatecar/getsmscode": return makeSmsCode(ads.get(id(q.get("vehicleid"))), id(q.get("userid")));
                case "togglecar/deactivatetypes": return GSON.toJson(reasons);
                case "togglecar/deactivate": return String.valueOf(deactivate(ads.get(id(q.get("koeretoejerid"))), id(q.get("deaktiverarsagid")), q.get("deaktiverarsagbeskrivelse")));
                case "togglecar/activate": return String.valueOf(reactivate(ads.get(id(q.get("koeretoejerid")))));
                // the image body is read as strict JSON, as the app builds it
                case "carimage/insertimage": return post ? json(insertImage(GSON.getAdapter(JsonObject.class).fromJson(body))) : null;
                case "carimage/loadcarimages": return GSON.toJson(loadImages(id(q.get("koeretoejerid")), "true".equalsIgnoreCase(q.get("scale")),
                        id(q.getOrDefault("maxwidth", "0")), id(q.getOrDefault("maxheight", "0"))));
                case "carimage/removeimage": return String.valueOf(images.remove(id(q.get("imageid"))) != null);
                default:
                    Matcher m = PICTURE.matcher(p);
                    JsonObject image = m.matches() ? images.get(id(m.group(1))) : null;
                    return image == null ? null : Base64.getMimeDecoder().decode(image.get("Data").getAsString());
            }
        }
    }

    /** A private ad (id "P" + KoeretoejId) as privatecarad?id= gives it, or null when there is none or it is deactivated. */
    public static synchronized JsonObject privateAd(String id) {
        JsonObject ad = id != null && id.toUpperCase(Locale.ROOT).startsWith("P") ? ads.get(id(id.substring(1))) : null;
        return ad == null || ad.has("DatoSlettet") ? null : view(ad);
    }

    /** A user's private ads as stored, deactivated ones included, newest first (privatecar?logonuserid=; tests read it too). */
    public static synchronized List<JsonObject> adsOf(int userId) {
        return ads.values().stream().filter(ad -> ad.get("UserId").getAsInt() == userId)
                .sorted(Comparator.comparing((JsonObject ad) -> ad.get("DatoOprettet").getAsString()).reversed())
                .map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /** For tests: the images stored for an ad, in their sort order. */
    public static synchronized List<JsonObject> imagesOf(int koeretoejId) {
        return loadImages(koeretoejId, false, 0, 0);
    }

    /** For tests: the last SMS code made for a vehicle and user, or null. */
    public static synchronized String smsCode(int vehicleId, int userId) {
        return smsCodes.get(vehicleId + "/" + userId);
    }

    /** For tests: the user with this e-mail address as stored, or null. */
    public static synchronized JsonObject user(String email) {
        JsonObject user = userByEmail(email);
        return user == null ? null : user.deepCopy();
    }

    // ---- catalogue

    private static List<JsonObject> catalog(Map<String, String> q) {
        String type = q.getOrDefault("cartype", ""), make = q.getOrDefault("carmake", ""), model = q.getOrDefault("carmodel", "");
        String typeName = type.isEmpty() ? "" : carTypes.has(type.toUpperCase(Locale.ROOT)) ? carTypes.get(type.toUpperCase(Locale.ROOT)).getAsString() : "?";
        return variants.values().stream().filter(v -> is(v, "typeNavn", typeName) && is(v, "FabrikatNavn", make)
                && (model.equalsIgnoreCase("Alle") || is(v, "ModelNavn", model))).collect(Collectors.toList());
    }

    /** The plate's candidate variants, named as the number-plate register names them (camel case ending in Field); "" if unknown. */
    private static String byRegNumber(String plate) {
        JsonElement ids = regNumbers.get(plate.replaceAll("\\s", "").toUpperCase(Locale.ROOT));
        if (ids == null) return "";
        JsonArray list = new JsonArray();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject v = variants.get(id.getAsInt()), r = new JsonObject();
            v.entrySet().forEach(e -> r.add(Character.toLowerCase(e.getKey().charAt(0)) + e.getKey().substring(1) + "Field", e.getValue()));
            r.add("aargangNysalgField", v.get("Aargangnysalg_nedre"));
            list.add(r);
        }
        return GSON.toJson(list);
    }

    /** Flat object of the ad count and every make (or, with a make, its models), each name also its value. */
    private static String makeModels(String make) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("antalannoncer", matching(make, "").size());
        List<JsonObject> list = variants.values().stream().filter(v -> is(v, "FabrikatNavn", make)).collect(Collectors.toList());
        for (String name : names(list, make.isEmpty() ? "FabrikatNavn" : "ModelNavn")) reply.put(name, name);
        return GSON.toJson(reply);
    }

    private static TreeSet<String> names(List<JsonObject> list, String key) {
        TreeSet<String> names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        list.forEach(v -> names.add(v.get(key).getAsString()));
        return names;
    }

    // ---- private ads as buyers see them

    private static List<JsonObject> matching(String make, String model) {
        return ads.values().stream().filter(ad -> !ad.has("DatoSlettet") && is(ad, "FabrikatNavn", make) && is(ad, "ModelNavn", model))
                .map(PrivateMarket::view).collect(Collectors.toList());
    }

    private static String search(Map<String, String> q) {
        List<JsonObject> found = matching(q.get("maerke"), q.get("model"));
        JsonObject from = zipCodes.has(q.getOrDefault("userzipcode", "")) ? zipCodes.getAsJsonObject(q.get("userzipcode")) : null;
        for (JsonObject ad : found) {
            JsonObject to = location(ad.get("Zipcode").getAsString());
            ad.addProperty("DistanceKm", from == null || to == null ? -1 : Math.round(distanceKm(from, to)));
        }
        Comparator<JsonObject> order;
        switch (q.getOrDefault("sortcolumn", "").toLowerCase(Locale.ROOT)) {
            case "price": order = Comparator.comparingInt(ad -> ad.get("Pris").getAsInt()); break;
            case "km": order = Comparator.comparingInt(ad -> ad.get("KM").getAsInt()); break;
            case "modelyear": order = Comparator.comparingInt(ad -> ad.get("Reg1Aargang").getAsInt()); break;
            case "distance": order = Comparator.comparingInt(ad -> ad.get("DistanceKm").getAsInt()); break;
            default: order = Comparator.comparing(ad -> ad.get("KildeFabrikatModelVariant").getAsString(), String.CASE_INSENSITIVE_ORDER);
        }
        if ("DESC".equalsIgnoreCase(q.get("sortdirection"))) order = order.reversed();
        found.sort(order.thenComparing(ad -> ad.get("BilId").getAsString()));
        int size = Math.max(1, id(q.getOrDefault("pagesize", "25"))), page = Math.max(1, id(q.getOrDefault("page", "1")));
        return GSON.toJson(found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size)));
    }

    /** One ad with its variant's specifications, its seller and its pictures, in the fields of the search list and the detail. */
    private static JsonObject view(JsonObject ad) {
        JsonObject v = variants.get(ad.get("ModelVariantId").getAsInt()), seller = users.get(ad.get("UserId").getAsInt()), o = new JsonObject();
        String make = v.get("FabrikatNavn").getAsString(), model = v.get("ModelNavn").getAsString(), variant = ad.get("VariantBetegnelse").getAsString();
        o.addProperty("BilId", "P" + ad.get("KoeretoejId").getAsInt());
        o.addProperty("Maerke", make);
        o.addProperty("Model", model);
        o.addProperty("KildeVariantTxt", variant);
        o.addProperty("KildeFabrikatModelVariant", make + " " + model + " " + variant);
        o.addProperty("ModelkatalogFabrikatTxt", make);
        o.addProperty("ModelkatalogModelTxt", model);
        o.add("ModelkatalogKarosseriTxt", v.get("KarosseritypeNavn"));
        o.add("Karosseri", v.get("KarosseritypeNavn"));
        o.add("ModelkatalogDrivmiddelkode", ad.get("DrivmiddeltypeId"));
        o.add("KildeBilTypeTxt", v.get("typeNavn"));
        o.add("Reg1Aargang", ad.get("Reg1Aar"));
        o.addProperty("Pris", Math.round(ad.get("PrisDetailDKK").getAsDouble()));
        o.add("KM", ad.get("KM"));
        o.addProperty("XMoms", false);
        o.add("Hk", v.get("MaksimalEffektHKBetegnelse"));
        o.add("HK", v.get("MaksimalEffektHKBetegnelse"));
        o.add("KildeEffektHk", v.get("MaksimalEffektHKBetegnelse"));
        o.add("KildeNypris", v.get("NyprisKR"));
        o.add("AntDoere", v.get("DoereAntal"));
        o.add("AntalGear", v.get("GearAntal"));
        o.add("KildeAntalGear", v.get("GearAntal"));
        o.add("GearType", v.get("TransmissiontypeNavn"));
        o.addProperty("KildeGeartype", v.get("TransmissiontypeNavn").getAsString().substring(0, 1).toUpperCase(Locale.ROOT));
        o.add("KildeTraekhjul", v.get("DrivhjultypeId"));
        o.addProperty("KildeAccx100", Math.round(v.get("Accelerationsevne0til100kmtS").getAsDouble() * 100));
        o.add("KildeTophast", v.get("TophastighedKMprTIME"));
        o.addProperty("KildeKMprLx100", Math.round(v.get("DrivmiddelforbrugKMprL").getAsDouble() * 100));
        o.add("KildeLaengde", v.get("laengdeMM_nedre"));
        o.add("KildeBredde", v.get("breddeMM_nedre"));
        o.add("KildeHoejde", v.get("hoejdeMM_nedre"));
        o.add("KildeEgenvaegt", v.get("egenvaegtKG_nedre"));
        o.addProperty("KildeLasteevne", v.get("totalvaegtKG_nedre").getAsInt() - v.get("egenvaegtKG_nedre").getAsInt());
        o.add("KildePaahaengsvaegtMbr", v.get("PaahaengsvaegtKG"));
        o.add("Farve", ad.get("FarveEgenBetegnelse"));
        o.add("Beskrivelse", ad.get("Beskrivelse"));
        o.add("OprettetDatoTid", ad.get("DatoOprettet"));
        o.add("PrisSenestAendretDatoTid", ad.get("DatoSenestRettet"));
        JsonArray pictures = new JsonArray();
        imagesFor(ad.get("KoeretoejId").getAsInt()).forEach(i -> pictures.add(WebServiceStandIn.baseUrl() + "privatecarspictures/" + i.get("Id") + "/{0}"));
        if (pictures.size() > 0) o.add("Pictures", pictures);
        for (String key : new String[] {"FirstName", "LastName", "StreetAddress", "Zipcode", "City", "Emailaddress", "Cellphonenumber"}) o.add(key, seller.get(key));
        JsonObject place = location(seller.get("Zipcode").getAsString());
        if (place != null) {
            o.add("Latitude", place.get("Latitude"));
            o.add("Longitude", place.get("Longitude"));
        }
        return o;
    }

    private static JsonObject location(String zip) {
        JsonObject place = zip == null ? null : zipCodes.getAsJsonObject(zip.trim());
        if (place == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("Zipcode", zip.trim());
        place.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    private static double distanceKm(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(a.get("Latitude").getAsDouble()), lat2 = Math.toRadians(b.get("Latitude").getAsDouble());
        double dLon = Math.toRadians(b.get("Longitude").getAsDouble() - a.get("Longitude").getAsDouble());
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    // ---- users

    private static JsonObject userByEmail(String email) {
        return users.values().stream().filter(u -> u.get("Emailaddress").getAsString().equalsIgnoreCase(email == null ? "" : email.trim()))
                .findFirst().orElse(null);
    }

    private static JsonObject publicUser(JsonObject user) {
        if (user == null) return null;
        JsonObject o = user.deepCopy();
        o.remove("Password");
        return o;
    }

    /** The user for a matching e-mail and password (an inactive one comes back with IsActive false), else null. */
    private static JsonObject validate(String email, String password) {
        JsonObject user = userByEmail(email);
        if (user == null || !user.get("Password").getAsString().equals(password)) return null;
        if (user.get("IsActive").getAsBoolean()) user.addProperty("DateTimeLastSignIn", now());
        return user;
    }

    private static JsonObject createUser(JsonObject body) {
        String email = text(body, "Emailaddress"), password = text(body, "Password");
        if (email.isEmpty() || password.isEmpty() || userByEmail(email) != null) return null;
        JsonObject user = new JsonObject();
        user.addProperty("Id", users.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1);
        for (String key : USER_FIELDS) user.addProperty(key, text(body, key));
        user.addProperty("NewsOK", false);
        user.addProperty("IsActive", false);
        user.addProperty("ActivationToken", UUID.randomUUID().toString());
        user.addProperty("DatetimeCreated", now());
        user.addProperty("DatetimeLastModified", now());
        users.put(user.get("Id").getAsInt(), user);
        return user;
    }

    /** Changes what the user may edit; the address stays unless it is free. Values come as strings. */
    private static JsonObject updateUser(JsonObject user, JsonObject body) {
        if (user == null) return null;
        for (String key : USER_FIELDS) {
            String value = text(body, key);
            boolean taken = key.equals("Emailaddress") && userByEmail(value) != null && userByEmail(value) != user;
            if (body.has(key) && !value.equals("null") && !taken && !(value.isEmpty() && key.matches("Emailaddress|Password"))) user.addProperty(key, value);
        }
        user.addProperty("DatetimeLastModified", now());
        return user;
    }

    /** Activates the user whose token matches; with activateCars also the ads held back while the user was inactive. */
    private static boolean activate(JsonObject user, String token, boolean activateCars) {
        if (user == null || !user.get("ActivationToken").getAsString().equalsIgnoreCase(token == null ? "" : token.trim())) return false;
        user.addProperty("IsActive", true);
        if (activateCars) {
            ads.values().stream().filter(ad -> ad.get("UserId").equals(user.get("Id")) && !ad.has("DeaktiverArsagId")).forEach(ad -> ad.remove("DatoSlettet"));
        }
        return true;
    }

    // ---- the seller's own ads

    private static JsonObject createAd(Map<String, String> q, JsonObject body) {
        JsonObject v = variants.get(id(q.get("carmodelvariantid")));
        JsonElement userId = body.get("UserId");
        if (v == null || userId == null || !users.containsKey(id(userId.getAsString()))) return null;
        JsonObject ad = new JsonObject();
        ad.addProperty("KoeretoejId", ads.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1);
        ad.addProperty("UserId", id(userId.getAsString()));
        ad.add("ModelVariantId", v.get("ModelVariantId"));
        if (q.containsKey("regnr")) ad.addProperty("Registreringsnummer", q.get("regnr").replaceAll("\\s", "").toUpperCase(Locale.ROOT));
        ad.addProperty("DatoOprettet", now());
        if (!"true".equalsIgnoreCase(q.get("isactiveuser"))) ad.addProperty("DatoSlettet", now());
        updateAd(ad, body);
        fromVariant(ad, v);
        ads.put(ad.get("KoeretoejId").getAsInt(), ad);
        return ad;
    }

    private static JsonObject updateAd(JsonObject ad, JsonObject body) {
        if (ad == null) return null;
        for (String key : AD_FIELDS) {
            if (body.has(key)) ad.add(key, key.matches("KM|Reg1Aar|PrisDetailDKK") ? number(body.get(key)) : body.get(key));
        }
        ad.addProperty("DatoSenestRettet", now());
        return ad;
    }

    /** The ad's catalogue fields, as the seller's own ad list names them. */
    private static void fromVariant(JsonObject ad, JsonObject v) {
        String[][] names = {{"TypeId", "typeId"}, {"TypeNavn", "typeNavn"}, {"FabrikatNavn", "FabrikatNavn"}, {"ModelNavn", "ModelNavn"},
                {"KarosseritypeNavn", "KarosseritypeNavn"}, {"TransmissiontypeNavn", "TransmissiontypeNavn"}, {"DoereAntal", "DoereAntal"},
                {"GearAntal", "GearAntal"}, {"MaksimalEffektHKBetegnelse", "MaksimalEffektHKBetegnelse"},
                {"VariantBetegnelse", "Variantbetegnelse"}, {"DrivmiddeltypeId", "DrivmiddeltypeId"}};
        for (String[] name : names) {
            if (text(ad, name[0]).isEmpty()) ad.add(name[0], v.get(name[1]));
        }
    }

    private static String makeSmsCode(JsonObject ad, int userId) {
        if (ad == null || ad.get("UserId").getAsInt() != userId) return null;
        String code = String.valueOf(1000 + RANDOM.nextInt(9000));
        smsCodes.put(ad.get("KoeretoejId") + "/" + userId, code);
        return "\"" + code + "\"";
    }

    private static boolean deactivate(JsonObject ad, int reason, String text) {
        if (ad == null) return false;
        ad.addProperty("DatoSlettet", now());
        ad.addProperty("DeaktiverArsagId", reason);
        ad.addProperty("DeaktiverArsagBeskrivelse", text == null ? "" : text);
        return true;
    }

    private static boolean reactivate(JsonObject ad) {
        if (ad == null) return false;
        for (String key : new String[] {"DatoSlettet", "DeaktiverArsagId", "DeaktiverArsagBeskrivelse"}) ad.remove(key);
        return true;
    }

    // ---- images

    private static Integer insertImage(JsonObject body) {
        JsonElement adId = body.get("KoeretoejId"), data = body.get("Data");
        if (adId == null || data == null || !ads.containsKey(adId.getAsInt())) return null;
        JsonObject image = new JsonObject();
        image.addProperty("Id", ++lastImageId);
        for (String key : new String[] {"KoeretoejId", "Titel", "Bredde", "Hoejde", "FilnavnKlient", "Filtype", "Filstoerrelse", "Sorteringsindex"}) {
            if (body.has(key)) image.add(key, body.get(key));
        }
        byte[] bytes = Base64.getMimeDecoder().decode(data.getAsString());
        image.addProperty("Data", Base64.getEncoder().encodeToString(bytes));
        images.put(image.get("Id").getAsInt(), image);
        return image.get("Id").getAsInt();
    }

    private static Stream<JsonObject> imagesFor(int adId) {
        return images.values().stream().filter(i -> i.get("KoeretoejId").getAsInt() == adId)
                .sorted(Comparator.comparingInt(i -> i.has("Sorteringsindex") ? i.get("Sorteringsindex").getAsInt() : 0));
    }

    private static List<JsonObject> loadImages(int adId, boolean scale, int maxWidth, int maxHeight) {
        return imagesFor(adId).map(i -> scale ? scaled(i, maxWidth, maxHeight) : i.deepCopy()).collect(Collectors.toList());
    }

    /** A copy of the image shrunk to fit maxWidth x maxHeight (as JPEG); unchanged when it fits or is no readable picture. */
    private static JsonObject scaled(JsonObject image, int maxWidth, int maxHeight) {
        JsonObject copy = image.deepCopy();
        try {
            BufferedImage in = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(image.get("Data").getAsString())));
            double f = Math.min((double) maxWidth / in.getWidth(), (double) maxHeight / in.getHeight());
            if (f >= 1 || f <= 0) return copy;
            int w = Math.max(1, (int) Math.round(in.getWidth() * f)), h = Math.max(1, (int) Math.round(in.getHeight() * f));
            BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            out.createGraphics().drawImage(in, 0, 0, w, h, null);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(out, "jpg", bytes);
            copy.addProperty("Bredde", w);
            copy.addProperty("Hoejde", h);
            copy.addProperty("Filstoerrelse", w * h);
            copy.addProperty("Data", Base64.getEncoder().encodeToString(bytes.toByteArray()));
        } catch (IOException | RuntimeException e) {
            // not a picture ImageIO reads: sent as stored
        }
        return copy;
    }

    // ---- helpers

    /** Reads a body as the app sends it: single-quoted strings, a trailing comma, line breaks inside strings. */
    private static JsonElement parse(String body) {
        JsonReader reader = new JsonReader(new StringReader(body.replaceAll(",\\s*([}\\]])", "$1")));
        reader.setLenient(true);
        return JsonParser.parseReader(reader);
    }

    private static JsonElement read(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(DATA.resolve(name)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<Integer, JsonObject> byId(JsonArray list, String key) {
        Map<Integer, JsonObject> map = new LinkedHashMap<>();
        list.forEach(e -> map.put(e.getAsJsonObject().get(key).getAsInt(), e.getAsJsonObject()));
        return map;
    }

    private static boolean is(JsonObject o, String key, String wanted) {
        return wanted == null || wanted.trim().isEmpty() || o.get(key).getAsString().equalsIgnoreCase(wanted.trim());
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    private static JsonElement number(JsonElement e) {
        try {
            double d = Double.parseDouble(e.getAsString().trim());
            return d == Math.rint(d) ? new JsonPrimitive((long) d) : new JsonPrimitive(d);
        } catch (RuntimeException x) {
            return e;
        }
    }

    private static int id(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String json(Object o) {
        return o == null ? "null" : GSON.toJson(o);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"));
    }
}
